/*
 * Groups the Miterix post-bid mappers for banner and interstitial. Each picks its format's spot
 * map from the Miterix post-bid section and passes it to mapPostBid under the MITERIX network.
 */
package mapping.postbid

import ads.session.AdFormat2
import app.miterix.DalvaVelConfig
import app.miterix.MiterixDalvaVelConfigImpl
import com.lorrafen.ads.AdNetwork
import quanofen.config.AdsConfigDto

/**
 * Miterix post-bid spots; the served config has banner and interstitial spots only.
 */
class InneractiveConfigMapper(
    val bannerMapper: MiterixPostBidMapper = MiterixPostBidMapper(AdFormat2.BANNER),
    val interstitialMapper: MiterixPostBidMapper = MiterixPostBidMapper(AdFormat2.INTERSTITIAL)
)

class MiterixPostBidMapper(private val adType: AdFormat2) {

    /**
     * Enabled when the format's post-bid list names Miterix and at least one spot is set.
     */
    fun mapConfig(config: AdsConfigDto?): DalvaVelConfig {
        val dto = config?.networks?.miterixConfig?.dalvaVelConfig
        val spots = when (adType) {
            AdFormat2.BANNER -> dto?.bannerSpots
            AdFormat2.INTERSTITIAL -> dto?.interstitialSpots
            // REWARDED has no spot map. A mapper built for it would pass null, which mapPostBid
            // treats as empty, so it would be disabled yet still get a step and priority.
            AdFormat2.REWARDED -> null
        }
        return mapPostBid(config, adType, AdNetwork.MITERIX, dto, spots) { enabled, units, auction ->
            MiterixDalvaVelConfigImpl(enabled, units, auction)
        }
    }
}
