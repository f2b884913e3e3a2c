/*
 * Connects the Facebook bidding kit to the bid adapter. getBidObservable builds a FacebookBidder
 * from the config's app id, placement, format and a bidder token, and BidResponseHandler turns its
 * callback into a Single. createBid then converts the returned bid into an EldeVikResult priced in
 * dollars, which keeps the raw bid for later win or loss reporting. Subclasses supply the ad type,
 * Facebook format and config.
 */
package eldevik

import ads.session.AdFormat2
import app.bid.Bid2
import app.bidding5.AdapterConfig
import app.bidding5.BidAdapter
import app.bidding5.BidPriceFormatter
import app.module.bid.EasyBidManagerModule
import com.facebook.ads.BidderTokenProvider
import com.facebook.biddingkit.facebook.bidder.FacebookBidder
import com.facebook.biddingkit.gen.BidWithNotification
import com.facebook.biddingkit.gen.FacebookAdBidFormat
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

internal abstract class FacebookBidderBase(
    adType: AdFormat2,
    private val adFormat: FacebookAdBidFormat,
    private val preBidNetwork: FacebookPreBidNetwork,
) : BidAdapter<BidWithNotification>(adType) {

    override val adapterName: String
        get() = preBidNetwork.adConfig.placement

    override val config: AdapterConfig
        get() = preBidNetwork

    /**
     * The checked exception comes from URLEncoder.encode with a charset name, although UTF-8 is
     * required on every Java platform.
     */
    @Throws(UnsupportedEncodingException::class)
    override fun createBid(rawBidResult: BidWithNotification): Bid2 {
        val bidResult = rawBidResult as BidWithNotification
        // Encoding keeps commas and colons in the ad markup from breaking the key:value list built
        // below.
        val encodedPayload = URLEncoder.encode(bidResult.payload, Charsets.UTF_8.name())
        // Facebook price comes in cents
        val priceUsd = bidResult.price / 100.0
        // For a price of 250 cents this gives "fb_pf:2.5,placement_id:<id>,adm:<encoded markup>".
        val payload = "${preBidNetwork.placementPrefix}:$priceUsd,placement_id:${bidResult.placementId},adm:$encodedPayload"

        EasyBidManagerModule.d { "$adNetwork bid created." }
        // The payload goes through adjustBidPrice with the same prefix, ad type and network before
        // it is stored.
        return EldeVikResult(
            adNetwork,
            id,
            priceUsd.toFloat(),
            BidPriceFormatter.adjustBidPrice(payload, adType, preBidNetwork.placementPrefix, adNetwork),
            bidResult
        )
    }

    /**
     * Single.create runs this block on each subscription, so every subscribe builds a new bidder,
     * fetches a new token and makes a separate bid request.
     */
    override fun getBidObservable(): Single<BidWithNotification> =
        Single.create<BidWithNotification> { emitter: SingleEmitter<BidWithNotification> ->
            FacebookBidder.Builder(
                preBidNetwork.initializer.getAppId(),
                adapterName,
                adFormat,
                BidderTokenProvider.getBidderToken(preBidNetwork.context)
            ).build().retrieveBidWithNotificationCompleted(BidResponseHandler(emitter))
        }
}
