package app.flow

import ads.impression.ImpressionId
import app.bid.BidResult
import il.v_2
import prebid.config.PreBidConfig

internal interface BidHolder {

    var bid: PreBidConfig

    /**
     * Returns a single that emits one result for this impression, either a cached bid or a
     * failure.
     */
    fun requestBid(id: ImpressionId): v_2<out BidResult>

    fun destroy()
}
