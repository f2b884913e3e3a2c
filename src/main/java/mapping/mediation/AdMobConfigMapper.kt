/*
 * Groups the AdMob post-bid mappers per format. Each one picks its format's ad-unit map from the
 * AdMob post-bid section and hands it to mapPostBid, which sorts the units, decides whether the
 * network is enabled and adds the step and priority.
 */
package mapping.mediation

import ads.session.AdFormat2
import app.dalvavel.AdMobDalvaVelConfig
import app.dalvavel.AdMobDalvaVelConfigImpl
import com.lorrafen.ads.AdNetwork
import mapping.postbid.mapPostBid
import quanofen.config.AdsConfigDto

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
        // All three formats have a map here. A missing section or map gives null, which mapPostBid
        // treats as empty and therefore disabled.
        val adUnitIds = when (adType) {
            AdFormat2.BANNER -> dto?.bannerAdUnitIds
            AdFormat2.INTERSTITIAL -> dto?.interstitialAdUnitIds
            AdFormat2.REWARDED -> dto?.rewardedAdUnitIds
        }
        // The units arrive as mapPostBid's sorted TreeMap copy, so the AdMob config holds them in
        // ascending key order.
        return mapPostBid(config, adType, AdNetwork.ADMOB, dto, adUnitIds) { enabled, units, auction ->
            AdMobDalvaVelConfigImpl(enabled, units, auction)
        }
    }
}
