/*
 * Gives AdBidder its secondary price map for interstitials: the Unity post-bid interstitial
 * placements. The map that drives Unity post-bid therefore also supplies these prices.
 */
package pricefloor

import ads.session.AdFormat2
import quanofen.config.AdsConfigDto
import app.bidding.AdBidder
import java.util.SortedMap

/**
 * Interstitial post-bid prices come from the Unity post-bid config; any missing link in the chain
 * gives null.
 */
class InterstitialPriceFloorProvider : AdBidder(AdFormat2.INTERSTITIAL, 3) {
    override fun getSecondaryPrices(adsConfig: AdsConfigDto?): SortedMap<Double, String>? =
        adsConfig
            ?.networks
            ?.unityConfig
            ?.dalvaVelConfig
            ?.interstitialPlacements
}
