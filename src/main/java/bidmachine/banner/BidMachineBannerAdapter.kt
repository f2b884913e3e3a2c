/*
 * Turns a BidMachine banner auction into a Bid. getBidObservable sends the banner request and
 * emits it once the listener reports success. createBid then reads the auction keywords and price
 * from that completed request. Size and placement settings come from the wrapped
 * BidMachineBannerNetwork.
 */
package bidmachine.banner

import ads.session.AdFormat
import app.bid.Bid
import app.bidding5.AdapterConfig
import app.bidding5.BidAdapter
import app.bidding5.BidPriceFormatter
import com.mopub.mobileads.BidMachineUtils
import io.reactivex.Single
import io.bidmachine.BidMachineFetcher
import io.bidmachine.banner.BannerRequest
import io.bidmachine.banner.BannerSize

internal class BidMachineBannerAdapter(
    @JvmField val bidMachineBannerNetwork: BidMachineBannerNetwork
) : BidAdapter<BannerRequest>(AdFormat.BANNER) {

    override val config: AdapterConfig
        get() = bidMachineBannerNetwork

    override fun getBidObservable(): Single<BannerRequest> {
            // Tablets get a 728x90 banner and all other devices get 320x50.
            val bannerSize = if (bidMachineBannerNetwork.isTablet) {
                BannerSize.Size_728x90
            } else {
                BannerSize.Size_320x50
            }
            // The request is built and sent on each subscription, and the Single finishes only
            // through BidMachineBannerListener.
            return Single.create<BannerRequest> { emitter ->
                BannerRequest.Builder().setSize(bannerSize).setListener(BidMachineBannerListener(emitter)).build()
                    .request(bidMachineBannerNetwork.context)
            }
        }

    override fun createBid(network: BannerRequest): Bid {
        val request = network
        val auctionParams = BidMachineFetcher.fetch(request)
        // orEmpty supplies an empty value when fetch returns null, so keyword conversion always
        // gets input.
        val keywords = BidMachineUtils.toKeywords(auctionParams.orEmpty())
        // A missing auction result or price gives 0.0f instead of failing the bid.
        val price = request.auctionResult?.price?.toFloat() ?: 0.0f

        return Bid(
            network = adNetwork,
            adapterId = id,
            price = price,
            payload = BidPriceFormatter.adjustBidPrice(keywords, adType, bidMachineBannerNetwork.placementPrefix, adNetwork)
        )
    }
}
