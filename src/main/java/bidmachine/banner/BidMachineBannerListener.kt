package bidmachine.banner

import il.w_2
import io.bidmachine.AdRequest
import io.bidmachine.banner.BannerRequest
import io.bidmachine.models.AuctionResult
import io.bidmachine.utils.BMError
import xl.c_2

/**
 * Turns BidMachine request callbacks into success or error signals; expiry is reported as an error
 * too.
 */
internal class BidMachineBannerListener(
    @JvmField val callback: w_2<BannerRequest>
) : AdRequest.AdRequestListener<BannerRequest> {

    /**
     * Throws if callback is not an instance of that class.
     */
    override fun onRequestSuccess(bannerRequest: BannerRequest, auctionResult: AuctionResult) {
        (callback as c_2.a_2<BannerRequest>).b(bannerRequest)
    }

    override fun onRequestFailed(bannerRequest: BannerRequest, bmError: BMError) {
        (callback as c_2.a_2<BannerRequest>).a(Exception(bmError.message))
    }

    override fun onRequestExpired(bannerRequest: BannerRequest) {
        (callback as c_2.a_2<BannerRequest>).a(Exception("onRequestExpired"))
    }

}
