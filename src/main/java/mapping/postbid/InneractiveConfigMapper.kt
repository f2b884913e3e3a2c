package mapping.postbid

import ads.rules.AdRules
import ads.session.AdFormat2
import ads.session.BidStage
import app.miterix.DalvaVelConfig
import app.miterix.MiterixDalvaVelConfigImpl
import com.lorrafen.ads.AdNetwork
import quanofen.config.AdsConfigDto
import java.util.TreeMap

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
        val spots = TreeMap(
            when (adType) {
                AdFormat2.BANNER -> dto?.bannerSpots
                AdFormat2.INTERSTITIAL -> dto?.interstitialSpots
                AdFormat2.REWARDED -> null
            }.orEmpty()
        )
        val enabled = spots.isNotEmpty() &&
            AdRules.isNetworkEnabled(config, adType, BidStage.DALVAVEL, AdNetwork.MITERIX)
        return MiterixDalvaVelConfigImpl(enabled, spots, mapAuctionConfig(dto, adType))
    }
}
