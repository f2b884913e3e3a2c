/*
 * Groups the Unity post-bid mappers for interstitial and rewarded. Each picks its format's
 * placement map from the Unity post-bid section and passes it to mapPostBid under the UNITY
 * network.
 */
package mapping.postbid

import ads.dalvavel.DalvaVelSettings
import ads.dalvavel.DalvaVelSettingsImpl
import ads.session.AdFormat2
import com.lorrafen.ads.AdNetwork
import quanofen.config.AdsConfigDto

/**
 * Unity post-bid placements; the served config has interstitial and rewarded placements only.
 */
class UnityConfigMapper(
    val interstitialMapper: UnityPostBidMapper = UnityPostBidMapper(AdFormat2.INTERSTITIAL),
    val rewardedMapper: UnityPostBidMapper = UnityPostBidMapper(AdFormat2.REWARDED)
)

class UnityPostBidMapper(private val adType: AdFormat2) {

    /**
     * Enabled when the format's post-bid list names Unity and at least one placement is set.
     */
    fun mapConfig(config: AdsConfigDto?): DalvaVelSettings {
        val dto = config?.networks?.unityConfig?.dalvaVelConfig
        val placements = when (adType) {
            // BANNER has no placement map. A mapper built for it would pass null, which mapPostBid
            // treats as empty, so it would be disabled while still getting a step and priority.
            AdFormat2.BANNER -> null
            AdFormat2.INTERSTITIAL -> dto?.interstitialPlacements
            AdFormat2.REWARDED -> dto?.rewardedPlacements
        }
        return mapPostBid(config, adType, AdNetwork.UNITY, dto, placements) { enabled, units, auction ->
            DalvaVelSettingsImpl(enabled, units, auction)
        }
    }
}
