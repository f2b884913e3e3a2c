/*
 * Gives AdBidder its rewarded secondary prices from the Unity post-bid rewarded placements, so one
 * map drives both uses.
 */
package pricefloor

import ads.session.AdFormat2
import quanofen.config.AdsConfigDto
import app.bidding.AdBidder
import java.util.SortedMap

/**
 * Same lookup as the interstitial provider, but reads the rewarded placements map.
 */
class RewardedPriceFloorProvider : AdBidder(AdFormat2.REWARDED, 3) {
    override fun getSecondaryPrices(adsConfig: AdsConfigDto?): SortedMap<Double, String>? =
        adsConfig?.networks
            ?.unityConfig
            ?.dalvaVelConfig
            ?.rewardedPlacements
}
