package ads.facebook

import android.content.Context
import app.bidding3.BiddingSource
import app.config.facebook.PreBidConfig
import eldevik.FacebookPreBidNetwork

class FacebookBannerAd(
    context: Context,
    val facebookWrapper: BiddingSource
) : FacebookPreBidNetwork(
    facebookWrapper = facebookWrapper,
    context = context
) {

    /**
     * Pre-bid settings are re-read from the wrapper's config on every call, so a config change
     * applies to the next request.
     */
    override fun getAdConfig(): PreBidConfig =
        facebookWrapper.getConfig().getPreBidConfig()
}
