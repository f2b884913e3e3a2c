/*
 * Holds the ad settings for the banner, interstitial and reward formats along with placement
 * rules; hasPlacement checks for an exact string in the placements set.
 */
package app.ads.state

import app.ads.dalvavel.DalvaVelConfig
import ads.selviren.SelviRen
import prebid.config.PreBidConfig

interface AdConfig {

    val bannerSettings: DalvaVelConfig
    val interstitialSettings: SelviRen
    val rewardConfig: PreBidConfig
    val timestamps: List<Long>?
    val isEnabled: Boolean
    val placements: Set<String>
    val maxAttempts: Int?
    val isAutoRefresh: Boolean

    fun hasPlacement(placement: String): Boolean {
        return placement in placements
    }
}
