/*
 * Bid cache keyed by adapter id and guarded by the object's lock, with one RxJava timer per held
 * bid.
 */
package bidcache

import analytics.AnalyticsTracker
import app.bid.Bid
import bid.BidAttemptData
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import prebid.config.PreBidConfig
import java.util.concurrent.TimeUnit

/**
 * Keeps one bid per adapter; each bid leaves the cache when its network's bid expiration (from
 * the bid's own timestamp) has passed, and [onExpired] is told.
 */
internal open class MultiBidCache(
    private var config: PreBidConfig,
    private val tag: String,
    private val onExpired: (Bid, BidAttemptData) -> Unit,
    private val clock: AnalyticsTracker
) : BidCache {

    private class Entry(val bid: Bid, val expiration: Disposable)

    /**
     * Keeps insertion order. Replacing the bid of an adapter keeps that adapter's old position,
     * which decides ties in best().
     */
    private val entries = LinkedHashMap<String, Entry>()

    @Synchronized
    override fun peek(adapterId: String?): Bid? =
        if (adapterId != null) entries[adapterId]?.bid else best()?.bid

    @Synchronized
    override fun take(): Bid? {
        val entry = best() ?: return null
        entries.remove(entry.bid.adapterId)
        entry.expiration.dispose()
        return entry.bid
    }

    @Synchronized
    override fun put(bid: Bid, attemptData: BidAttemptData) {
        // The delay is the expiration minus the bid's age. A 30000 ms expiration and a bid stamped
        // 10000 ms ago give a 20000 ms timer. A bid older than its expiration is coerced to 0 and
        // expires at once.
        val delay = config.getBidExpiration(bid.network) - (clock.now() - bid.timestamp)
        val expiration = Completable.timer(delay.coerceAtLeast(0L), TimeUnit.MILLISECONDS)
            .subscribe { expire(bid, attemptData) }
        // The previous bid of the same adapter is dropped and its timer disposed, without calling
        // onExpired.
        entries.put(bid.adapterId, Entry(bid, expiration))?.expiration?.dispose()
    }

    @Synchronized
    override fun clear(): List<Bid>? {
        val bids = entries.values.map { entry ->
            entry.expiration.dispose()
            entry.bid
        }
        entries.clear()
        return bids
    }

    @Synchronized
    override fun updateConfig(config: PreBidConfig) {
        // Only bids put after this call use the new expiration; running timers keep theirs.
        this.config = config
    }

    /**
     * The highest price wins; on a tie, maxByOrNull keeps the first in map order.
     */
    private fun best(): Entry? = entries.values.maxByOrNull { it.bid.price }

    private fun expire(bid: Bid, attemptData: BidAttemptData) {
        synchronized(this) {
            // The timer of a bid that was already replaced or taken finds a different entry and
            // does nothing.
            if (entries[bid.adapterId]?.bid !== bid) return
            entries.remove(bid.adapterId)
        }
        // Called after the lock is released, so the callback may call back into the cache.
        onExpired(bid, attemptData)
    }

    override fun toString(): String = "$tag${entries.keys}"
}
