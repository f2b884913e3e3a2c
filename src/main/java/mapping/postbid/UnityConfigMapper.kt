package mapping.postbid

import ads.dalvavel.DalvaVelSettings
import ads.dalvavel.DalvaVelSettingsImpl
import ads.rules.AdRules
import ads.session.AdFormat2
import ads.session.BidStage
import com.lorrafen.ads.AdNetwork
import quanofen.config.AdsConfigDto
import java.util.TreeMap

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
        val placements = TreeMap(
            when (adType) {
                AdFormat2.BANNER -> null
                AdFormat2.INTERSTITIAL -> dto?.interstitialPlacements
                AdFormat2.REWARDED -> dto?.rewardedPlacements
            }.orEmpty()
        )
        val enabled = placements.isNotEmpty() &&
            AdRules.isNetworkEnabled(config, adType, BidStage.DALVAVEL, AdNetwork.UNITY)
        return DalvaVelSettingsImpl(enabled, placements, mapAuctionConfig(dto, adType))
    }
}
