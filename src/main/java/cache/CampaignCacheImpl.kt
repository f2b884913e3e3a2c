/*
 * Queues requests to cache or remove campaigns and applies them in batches on a background thread.
 * Requests go into PendingChanges, where a later request for an id overrides an earlier opposite
 * one. flushPending uses the syncing flag so that one flush runs at a time. Each flush drains the
 * queue, hands the sorted cache list to the orientation-aware provider and the remove list to the
 * filtered provider. Both providers share one busy registry, and isCached and getCampaign read
 * state straight from CampaignStorage.
 */
package cache

import ads.mopub.ActivityUtils
import android.content.Context
import app.campaign.CampaignCacheState
import app.network.NetworkMonitor
import app.network3.NetworkFetcher
import campaign.providers.CampaignProvider
import campaign.providers.FilteredCampaignProvider
import campaign.providers.OrientationAwareCampaignProvider
import display.SizeProvider
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import model.CampaignData
import storage.CampaignStorage
import webview.WebPageCache

class CampaignCacheImpl(
    fetcher: NetworkFetcher,
    context: Context,
    sizeProvider: SizeProvider,
    networkMonitor: NetworkMonitor,
) : CampaignCache {

    private data class CacheJob(
        val campaignsToCache: List<CampaignData>,
        val campaignsToRemove: List<CampaignData>
    )

    private class PendingChanges {

        /**
         * Comparator that drain applies to the cache list only.
         */
        private val order = CampaignOrdering.getByImpressionCount()

        /**
         * Keyed by campaign id, so a repeated id keeps only the latest model.
         */
        private val toCache = mutableMapOf<String, CampaignData>()
        private val toRemove = mutableMapOf<String, CampaignData>()

        fun cache(models: List<CampaignData>) {
            synchronized(PendingChanges::class) {
                models.forEach {
                    // Dropping the id from toRemove first makes the latest call win: remove(A) and
                    // then cache(A) leaves A only in toCache.
                    toRemove.remove(it.id)
                }

                toCache.putAll(
                    models.map { it.id to it }
                )
            }
        }

        fun remove(models: List<CampaignData>) {
            synchronized(PendingChanges::class) {
                models.forEach {
                    toCache.remove(it.id)
                }

                toRemove.putAll(
                    models.map { it.id to it }
                )
            }
        }

        /**
         * Atomically drains the queue of changes and
         * returns them to be applied.
         */
        fun drain(): CacheJob {
            synchronized(PendingChanges::class) {
                // Only the cache list is sorted; removals keep the map's insertion order.
                val campaignsToCache = toCache.values.toList().sortedWith(order)
                val campaignsToRemove = toRemove.values.toList()

                val result = CacheJob(
                    campaignsToCache = campaignsToCache,
                    campaignsToRemove = campaignsToRemove
                )

                // Clearing under the same lock as the copy means a change queued from another
                // thread lands either in this job or in the next one.
                toCache.clear()
                toRemove.clear()

                return result
            }
        }
    }

    private val syncing = AtomicBoolean(false)
    private val storage = CampaignStorage(context)
    private val busyRegistry = ActivityUtils()
    private val pending = PendingChanges()

    private val cacheJobs: CampaignProvider = OrientationAwareCampaignProvider(
        fetcher = fetcher,
        context = context,
        busyRegistry = busyRegistry,
        storage = storage,
        sizeProvider = sizeProvider,
        networkMonitor = networkMonitor,
        webPageCache = WebPageCache(context),
    )
    private val removeJobs: CampaignProvider = FilteredCampaignProvider(
        context = context,
        registry = busyRegistry,
    )

    override fun cacheCampaigns(campaigns: List<CampaignData>) {
        // An empty list returns before anything is queued or a flush is started.
        if (campaigns.isEmpty()) {
            return
        }

        pending.cache(campaigns)
        flushPending()
    }

    override fun removeCampaigns(campaigns: List<CampaignData>) {
        if (campaigns.isEmpty()) {
            return
        }

        pending.remove(campaigns)
        flushPending()
    }

    override fun isCached(campaign: CampaignData): Boolean =
        storage.readCacheState(campaign) != null

    override fun getCampaign(campaign: CampaignData): CampaignCacheState? =
        storage.readCacheState(campaign)

    /**
     * Drains pending cache updates and applies them on the io scheduler.
     */
    private fun flushPending() {
        // If a flush is already running, this call returns at once. Its changes stay in pending
        // until a later flush drains them.
        if (!syncing.compareAndSet(false, true)) {
            return
        }

        // The finally block resets syncing even when a provider throws, so later calls can still
        // start a flush.
        Completable.create {
            try {
                // drain runs on the io thread, so changes queued between flushPending and this
                // point are included in the job.
                val job = pending.drain()

                cacheJobs.cacheCampaigns(job.campaignsToCache)
                removeJobs.removeCampaigns(job.campaignsToRemove)
            } finally {
                syncing.set(false)
            }
        }.subscribeOn(Schedulers.io())
            .subscribe()
    }
}
