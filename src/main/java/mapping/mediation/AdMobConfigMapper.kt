package mapping.mediation

import ads.rules.AdRules
import ads.session.AdFormat2
import ads.session.BidStage
import app.dalvavel.AdMobDalvaVelConfig
import app.dalvavel.AdMobDalvaVelConfigImpl
import com.lorrafen.ads.AdNetwork
import mapping.postbid.mapAuctionConfig
import quanofen.config.AdsConfigDto
import java.util.TreeMap

/**
 * AdMob post-bid ad units, one mapper per format.
 */
class AdMobConfigMapper(
    val bannerMapper: AdMobPostBidMapper = AdMobPostBidMapper(AdFormat2.BANNER),
    val interstitialMapper: AdMobPostBidMapper = AdMobPostBidMapper(AdFormat2.INTERSTITIAL),
    val rewardedMapper: AdMobPostBidMapper = AdMobPostBidMapper(AdFormat2.REWARDED)
)

class AdMobPostBidMapper(private val adType: AdFormat2) {

    /**
     * Enabled when the format's post-bid list names AdMob and at least one ad unit is set.
     */
    fun mapConfig(config: AdsConfigDto?): AdMobDalvaVelConfig {
        val dto = config?.networks?.adMobConfig?.dalvaVelConfig
        val adUnitIds = TreeMap(
            when (adType) {
                AdFormat2.BANNER -> dto?.bannerAdUnitIds
                AdFormat2.INTERSTITIAL -> dto?.interstitialAdUnitIds
                AdFormat2.REWARDED -> dto?.rewardedAdUnitIds
            }.orEmpty()
        )
        val enabled = adUnitIds.isNotEmpty() &&
            AdRules.isNetworkEnabled(config, adType, BidStage.DALVAVEL, AdNetwork.ADMOB)
        return AdMobDalvaVelConfigImpl(enabled, adUnitIds, mapAuctionConfig(dto, adType))
    }
}
