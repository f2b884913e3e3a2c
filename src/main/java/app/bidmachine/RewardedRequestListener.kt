/*
 * Bridges BidMachine rewarded request callbacks to an RxJava SingleEmitter: success emits the
 * request, while failure or expiry end the Single with an error.
 */
package app.bidmachine

import io.bidmachine.AdRequest
import io.bidmachine.models.AuctionResult
import io.bidmachine.rewarded.RewardedRequest
import io.bidmachine.utils.BMError
import io.reactivex.SingleEmitter

class RewardedRequestListener(private val continuation: SingleEmitter<RewardedRequest>) : AdRequest.AdRequestListener<RewardedRequest> {

    override fun onRequestSuccess(request: RewardedRequest, auctionResult: AuctionResult) {
        continuation.onSuccess(request)
    }

    override fun onRequestFailed(request: RewardedRequest, bmError: BMError) {
        // The BMError message becomes the exception message.
        continuation.onError(Exception(bmError.message))
    }

    override fun onRequestExpired(request: RewardedRequest) {
        continuation.onError(Exception("onRequestExpired"))
    }
}
