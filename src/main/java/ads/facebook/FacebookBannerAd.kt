/*
 * A Facebook pre-bid banner network whose adConfig is read from the wrapper's preBidBannerConfig
 * on every access rather than stored.
 */
package ads.facebook

import android.content.Context
import app.bidding3.BiddingSource
import app.config.facebook.PreBidConfig
import eldevik.FacebookPreBidNetwork

internal class FacebookBannerAd(
    context: Context,
    val facebookWrapper: BiddingSource
) : FacebookPreBidNetwork(
    initializer = facebookWrapper,
    context = context
) {

    override val adConfig: PreBidConfig get() =
        facebookWrapper.config.preBidBannerConfig
}
