/*
 * Binds an AmazonBannerProvider to an AmazonVideoBidder for the interstitial format.
 */
package app.ads.amazon

import ads.amazon.AmazonVideoBidder
import ads.session.AdFormat

internal class AmazonInterstitialAdapter(
    provider: AmazonBannerProvider
) : AmazonVideoBidder(AdFormat.INTERSTITIAL, provider)
