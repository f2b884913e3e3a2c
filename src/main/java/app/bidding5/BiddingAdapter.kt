/*
 * Contract for a bid source; loadBid wraps requestBid with timing capture and passes on only
 * successful bids.
 */
package app.bidding5

import app.bid.Bid
import bid.BidAttemptData
import bid.BidAttemptDataImpl
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import prebid.config.PreBidConfig

interface BiddingAdapter {

    val id: String

    val isEnabled: Boolean

    val adapterName: String

    val adapterClassName: String

    fun requestBid(): Single<BidResult>

    /**
     * Requests one bid and hands a received bid to [onBid] with the attempt's timing; a failed
     * attempt hands nothing on.
     */
    fun loadBid(config: PreBidConfig, onBid: (Bid, BidAttemptData) -> Unit): Disposable {
        // A fresh builder per call keeps attempts separate; the start time is taken before
        // subscribing, so the measured span covers the whole request.
        val attempt = BidAttemptDataImpl.Builder()
        attempt.adGroupName = adapterName
        attempt.adUnitName = adapterClassName
        attempt.startTimestamp = System.currentTimeMillis()
        // Stream errors end the subscription with no callback, and a Fail result is dropped here
        // as well.
        return requestBid().subscribe({ result ->
            attempt.setEndTimestamp(System.currentTimeMillis())
            if (result is BidResult.Success) {
                attempt.cpm = result.bid.price
                onBid(result.bid, attempt.build())
            }
        }, { })
    }
}
