package app.bidding5

import il.v_2

interface BiddingAdapter {

    val id: String

    val isEnabled: Boolean

    val adapterName: String

    val adapterClassName: String

    /**
     * Implementations emit a single BidResult, with failures carried inside it.
     */
    fun requestBid(): v_2<BidResult>
}
