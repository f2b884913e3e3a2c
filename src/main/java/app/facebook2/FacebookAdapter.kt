/*
 * Adapts a BiddingSource to FacebookPreBidNetwork, reading the interstitial pre-bid config from
 * the wrapper each time it is accessed.
 */
package app.facebook2

import android.content.Context
import app.bidding3.BiddingSource
import app.config.facebook.PreBidConfig
import eldevik.FacebookPreBidNetwork

internal class FacebookAdapter(context: Context, private val facebookWrapper: BiddingSource) :
    FacebookPreBidNetwork(facebookWrapper, context) {

    override val adConfig: PreBidConfig get() {
        return facebookWrapper.config.preBidInterstitialConfig
    }
}
