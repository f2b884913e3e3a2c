package dalvavel.mapper

import quanofen.config.AdsConfigDto
import ads.format.AdFormat
import postbidconfig.DalvaVelConfigMapper
import java.util.NavigableMap

/**
 * Supplies the interstitial price-to-spot table from the Miterix post-bid config; any missing
 * link in the chain yields null.
 */
internal class InterstitialDalvaVelMapper : DalvaVelConfigMapper(AdFormat.INTERSTITIAL) {

    override fun getRawPrices(config: AdsConfigDto?): NavigableMap<Double, String>? =
        config?.networks?.miterixConfig?.dalvaVelConfig?.interstitialSpots

}
