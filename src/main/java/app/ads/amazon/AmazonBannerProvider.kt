/*
 * Adapts a DtbBidder into an AmazonBidderAdapter whose slot is read, on each call, from that
 * bidder's pre-bid interstitial config.
 */
package app.ads.amazon

import ads.amazon.AmazonBidderAdapter
import ads.amazon2.DtbBidder
import ads.config.AmazonPreBidConfig
import android.content.Context

internal class AmazonBannerProvider(
    context: Context,
    private val amazonWrapper: DtbBidder
) : AmazonBidderAdapter(amazonWrapper, context) {

    override fun getSlot(): AmazonPreBidConfig = amazonWrapper.config.preBidInterstitialConfig

}
