package app.amazon

import ads.amazon.AmazonBidderAdapter
import ads.amazon2.DtbBidder
import ads.config.AmazonPreBidConfig
import android.content.Context

internal class AmazonProvider constructor (
    context: Context,
    /**
     * Wrapper for Amazon SDK.
     */
    private val amazonWrapper: DtbBidder,
) : AmazonBidderAdapter(amazonWrapper, context) {

    /**
     * @return [AmazonPreBidConfig] taken from the wrapper's config
     */
    override fun getSlot(): AmazonPreBidConfig {
        // Read from the wrapper on each call rather than cached, so the slot follows the wrapper's
        // current config.
        return amazonWrapper.config.preBidRewardedConfig
    }

}
