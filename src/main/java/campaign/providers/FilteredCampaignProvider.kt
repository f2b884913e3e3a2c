/*
 * Resets each campaign's cache and caches it again through ActivityUtils with the context,
 * reporting only completion. Its init and dispose do nothing.
 */
package campaign.providers

import android.content.Context
import androidx.annotation.WorkerThread
import ads.mopub.ActivityUtils
import campaign.Campaign
import io.reactivex.Completable
import io.reactivex.Observable

internal class FilteredCampaignProvider(
    private val context: Context,
    private val prefs: ActivityUtils
) : CampaignProvider {

    @WorkerThread
    override fun init() {
        // Do nothing
    }

    override fun observeCampaigns(campaigns: List<Campaign>): Completable {
        return if (campaigns.isEmpty()) {
            // An empty list completes immediately without touching prefs.
            Completable.complete()
        } else {
            // An error from resetCache or cacheCampaign ends the stream quietly through
            // onErrorResumeNext, so the remaining campaigns are skipped and the Completable still
            // completes. The filter's output is discarded by ignoreElements.
            Observable.fromIterable(campaigns)
                .doOnNext { campaign -> campaign.resetCache() }
                .map { campaign -> prefs.cacheCampaign(context, campaign) }
                .filter { cachedCampaign -> cachedCampaign in campaigns }
                .onErrorResumeNext(Observable.empty())
                .ignoreElements()
        }
    }

    @WorkerThread
    override fun dispose() {
        // Do nothing
    }
}
