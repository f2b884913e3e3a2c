/*
 * put clears first, dropping the held bids and their timers without calling onExpired. Both steps
 * run under one reentrant lock, so no other caller sees the empty gap.
 */
package bidcache

import analytics.AnalyticsTracker
import app.bid.Bid
import bid.BidAttemptData
import prebid.config.PreBidConfig

/**
 * Keeps at most one bid: a new bid replaces the one held.
 */
internal class SingleBidCache(
    config: PreBidConfig,
    tag: String,
    onExpired: (Bid, BidAttemptData) -> Unit,
    clock: AnalyticsTracker
) : MultiBidCache(config, tag, onExpired, clock) {

    @Synchronized
    override fun put(bid: Bid, attemptData: BidAttemptData) {
        clear()
        super.put(bid, attemptData)
    }
}
