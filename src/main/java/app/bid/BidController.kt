package app.bid

import prebid.config.PreBidConfig
import ads.impression.ImpressionId
import io.reactivex.Single

/**
 * Hides whether prebidding is on; callers always get a result stream, even when no bidder exists.
 */
interface BidController {
    /**
     * Attempt to request bid.
     *
     * @return Single with bid of [BidResult].
     */
    fun requestBid(impressionId: ImpressionId): Single<out BidResult>

    /**
     * Refresh pre-bid configuration.
     *
     * @param value New configuration to be applied on current pre-bidder.
     */
    fun updateConfig(value: PreBidConfig)
}
