/*
 * Bridges BidMachine request callbacks to an RxJava SingleEmitter: success emits the request
 * itself, and both failure and expiry end the Single with an Exception.
 */
package bidmachine.banner

import io.reactivex.SingleEmitter
import io.bidmachine.AdRequest
import io.bidmachine.banner.BannerRequest
import io.bidmachine.models.AuctionResult
import io.bidmachine.utils.BMError

internal class BidMachineBannerListener(
    @JvmField val callback: SingleEmitter<BannerRequest>
) : AdRequest.AdRequestListener<BannerRequest> {

    override fun onRequestSuccess(bannerRequest: BannerRequest, auctionResult: AuctionResult) {
        callback.onSuccess(bannerRequest)
    }

    override fun onRequestFailed(bannerRequest: BannerRequest, bmError: BMError) {
        callback.onError(Exception(bmError.message))
    }

    override fun onRequestExpired(bannerRequest: BannerRequest) {
        // Subscribers can tell expiry from failure only by this fixed message text.
        callback.onError(Exception("onRequestExpired"))
    }

}
