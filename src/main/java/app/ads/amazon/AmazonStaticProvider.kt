/*
 * Adapts a DtbBidder into an AmazonBidderAdapter for static interstitials, reading its slot from
 * the bidder's static interstitial pre-bid config.
 */
package app.ads.amazon

import ads.amazon.AmazonBidderAdapter
import ads.amazon2.DtbBidder
import ads.config.AmazonPreBidConfig
import android.content.Context
import com.lorrafen.ads.AdNetwork

internal class AmazonStaticProvider(
    context: Context,
    private val amazonWrapper: DtbBidder
) : AmazonBidderAdapter(amazonWrapper, context) {

    override fun getSlot(): AmazonPreBidConfig = amazonWrapper.config.preBidStaticInterstitialConfig

    /**
     * Results from this adapter are tagged AMAZON_STATIC.
     */
    override val adNetwork: AdNetwork = AdNetwork.AMAZON_STATIC

}
