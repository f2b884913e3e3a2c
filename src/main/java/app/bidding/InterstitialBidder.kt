/*
 * Bids interstitial ads with variant 0, so AdMob rules apply, and takes floors from AdMob's
 * interstitial ad units.
 */
package app.bidding

import quanofen.config.AdsConfigDto
import ads.session.AdFormat
import java.util.SortedMap

class InterstitialBidder : AdBidder(AdFormat.INTERSTITIAL, 0) {

    override fun getPrices(config: AdsConfigDto?): SortedMap<Double, String>? =
        config?.networks?.adMobConfig?.dalvaVelConfig?.interAdUnits
}
