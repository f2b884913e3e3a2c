/*
 * Bids for interstitials through an AmazonStaticProvider.
 */
package app.ads.amazon

import ads.amazon.AmazonBidder
import ads.session.AdFormat
import com.amazon.device.ads.DTBAdSize

internal class AmazonInterstitialProvider(
    provider: AmazonStaticProvider
) : AmazonBidder(AdFormat.INTERSTITIAL, provider) {

    /**
     * Builds a new interstitial ad size on each call from the configured slot UUID.
     */
    override fun getDtbAdSize(): DTBAdSize {
        return DTBAdSize.DTBInterstitialAdSize(config.getSlotUuid())
    }

}
