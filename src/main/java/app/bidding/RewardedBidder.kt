/*
 * Bids rewarded ads with variant 0, so AdMob rules apply, and takes floors from AdMob's rewarded
 * ad units.
 */
package app.bidding

import quanofen.config.AdsConfigDto
import ads.session.AdFormat
import java.util.SortedMap

class RewardedBidder : AdBidder(AdFormat.REWARDED, 0) {
    override fun getPrices(config: AdsConfigDto?): SortedMap<Double, String>? =
        config?.networks?.adMobConfig?.dalvaVelConfig?.rewardedAdUnits
}
