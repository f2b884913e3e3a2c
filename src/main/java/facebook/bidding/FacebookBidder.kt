package facebook.bidding

import android.content.Context
import app.config.facebook.PreBidConfig
import facebook.wrapper.FacebookProvider
import eldevik.FacebookPreBidNetwork

internal class FacebookBidder(context: Context, private val facebookWrapper: FacebookProvider) :
    FacebookPreBidNetwork(facebookWrapper, context) {

    /**
     * Read from the wrapper on every call, not cached when the bidder is built.
     */
    override fun getAdConfig(): PreBidConfig =
        facebookWrapper.config.adConfig
}
