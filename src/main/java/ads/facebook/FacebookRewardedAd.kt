/*
 * Facebook pre-bid network for rewarded ads. Its config is read from the wrapper's rewarded
 * pre-bid config on every access, so updates apply without rebuilding it.
 */
package ads.facebook

import android.content.Context
import app.bidding3.BiddingSource
import app.config.facebook.PreBidConfig
import eldevik.FacebookPreBidNetwork

/**
 * Rewarded pre-bid settings, re-read from the wrapper's config on every call.
 */
internal class FacebookRewardedAd(
    context: Context,
    private val facebookWrapper: BiddingSource
) : FacebookPreBidNetwork(facebookWrapper, context) {

    override val adConfig: PreBidConfig
        get() = facebookWrapper.config.preBidRewardedConfig
}
