/*
 * Bids banner ads with variant 0, so AdMob rules apply, and takes floors from AdMob's banner ad
 * units.
 */
package app.bidding

import quanofen.config.AdsConfigDto
import ads.session.AdFormat
import java.util.SortedMap

class BannerBidder : AdBidder(AdFormat.BANNER, 0) {

    override fun getPrices(config: AdsConfigDto?): SortedMap<Double, String>? =
        config?.networks?.adMobConfig?.dalvaVelConfig?.bannerAdUnits
}
