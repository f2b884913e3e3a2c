/*
 * A pre-bid network that takes its ad config from the banner pre-bid config of the wrapped
 * BiddingSource.
 */
package facebook.bidding

import android.content.Context
import app.config.facebook.PreBidConfig
import app.bidding3.BiddingSource
import eldevik.FacebookPreBidNetwork

internal class FacebookBidder(context: Context, private val facebookWrapper: BiddingSource) :
    FacebookPreBidNetwork(facebookWrapper, context) {

    /**
     * This is a getter, so each read reflects whatever config the source holds at that moment.
     */
    override val adConfig: PreBidConfig get() =
        facebookWrapper.config.preBidBannerConfig
}
