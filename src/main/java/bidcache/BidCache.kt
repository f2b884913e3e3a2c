package bidcache

import app.bid.Bid
import bid.BidAttemptData
import prebid.config.PreBidConfig

/**
 * Pre-bids kept until they are taken for an impression or expire.
 */
internal interface BidCache {

    /** The bid of the adapter [adapterId] (the best bid when null), left in the cache. */
    fun peek(adapterId: String?): Bid?

    /** Removes and returns the best bid, or null when the cache is empty. */
    fun take(): Bid?

    fun put(bid: Bid, attemptData: BidAttemptData)

    /** Removes every bid and returns them. */
    fun clear(): List<Bid>?

    fun updateConfig(config: PreBidConfig)
}
