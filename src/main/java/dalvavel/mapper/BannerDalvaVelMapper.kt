package dalvavel.mapper

import quanofen.config.AdsConfigDto
import ads.format.AdFormat
import postbidconfig.DalvaVelConfigMapper
import java.util.NavigableMap

/**
 * Supplies the banner price-to-spot table from the Miterix post-bid config; any missing link
 * in the chain yields null.
 */
internal class BannerDalvaVelMapper : DalvaVelConfigMapper(AdFormat.BANNER) {

    override fun getRawPrices(config: AdsConfigDto?): NavigableMap<Double, String>? =
        config?.networks?.miterixConfig?.dalvaVelConfig?.bannerSpots

}
