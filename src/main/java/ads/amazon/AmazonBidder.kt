/*
 * Each subscription to the bid Single sends a fresh DTBAdRequest with the default targeting and
 * the subclass's size. createBid turns the response into a Bid2.
 */
package ads.amazon

import ads.session.AdFormat
import app.bid.Bid2
import app.bidding5.BidAdapter
import app.params.DefaultParams
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import io.reactivex.Single

/**
 * Amazon pre-bid adapter: asks DTB for a bid of the size a subclass gives, with the default
 * targeting params, priced from the DTB price list.
 */
internal abstract class AmazonBidder(
    adType: AdFormat,
    override val config: AmazonBidderAdapter
) : BidAdapter<DTBAdResponse>(adType) {

    abstract fun getDtbAdSize(): DTBAdSize

    override fun getBidObservable(): Single<DTBAdResponse> {
        // Read once, when the Single is built, and shared by every subscription to it.
        val adSize = getDtbAdSize()
        return Single.create { emitter ->
            val request = DTBAdRequest()
            DefaultParams.defaultParams.forEach { (key, value) -> request.putCustomTarget(key, value) }
            request.setSizes(adSize)
            request.loadAd(AmazonBidCallback(emitter, adSize))
        }
    }

    /**
     * The price comes from the slot's price list, and is 0 when the list has none. The label joins
     * amzn_slot: with the response's slot UUID.
     */
    override fun createBid(result: DTBAdResponse): Bid2 =
        Bid2(adNetwork, id, config.getPrice(), "amzn_slot:${result.slotUUID}")
}
