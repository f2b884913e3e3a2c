/*
 * Configures FacebookBidderBase for interstitial bids, pairing the app's ad format with Facebook's
 * bid format and the adapter.
 */
package app.facebook2

import ads.session.AdFormat2
import com.facebook.biddingkit.gen.FacebookAdBidFormat
import eldevik.FacebookBidderBase

internal class FacebookInterstitialAdapter(adapter: FacebookAdapter) : FacebookBidderBase(
    AdFormat2.INTERSTITIAL,
    FacebookAdBidFormat.INTERSTITIAL,
    adapter
)
