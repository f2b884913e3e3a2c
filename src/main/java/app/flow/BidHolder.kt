package app.flow

import ads.impression.ImpressionId
import app.bid.BidResult
import io.reactivex.Single
import prebid.config.PreBidConfig

internal interface BidHolder {

    var bid: PreBidConfig

    /**
     * Returns a single that emits one result for this impression, either a cached bid or a
     * failure.
     */
    fun requestBid(id: ImpressionId): Single<out BidResult>

    fun destroy()

    /** The pre-bid config this holder runs with. */
    val config: PreBidConfig get() = bid

    /** Takes a new config of the same mode in place. */
    fun updateConfig(value: PreBidConfig) {
        bid = value
    }
}
