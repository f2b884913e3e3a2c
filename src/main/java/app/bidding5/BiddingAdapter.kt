package app.bidding5

import io.reactivex.Single

interface BiddingAdapter {

    val id: String

    val isEnabled: Boolean

    val adapterName: String

    val adapterClassName: String

    /**
     * Implementations emit a single BidResult, with failures carried inside it.
     */
    fun requestBid(): Single<BidResult>
}
