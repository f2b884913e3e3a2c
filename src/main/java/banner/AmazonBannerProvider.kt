/*
 * Gives the Amazon bidder adapter its banner pre-bid slot configuration, which it reads from the
 * wrapped DtbBidder's config.
 */
package banner

import ads.amazon.AmazonBidderAdapter
import ads.amazon2.DtbBidder
import ads.config.AmazonPreBidConfig
import android.content.Context

internal class AmazonBannerProvider(
    context: Context,
    private val amazonWrapper: DtbBidder
) : AmazonBidderAdapter(amazonWrapper,context) {

    override fun getSlot(): AmazonPreBidConfig
        = amazonWrapper.config.preBidBannerConfig
}
