/*
 * Banner pre-bid mapper that reads the banner slot UUID and returns an empty string when any link
 * in the chain is null.
 */
package bidmachine.mapper

import adtype.AdFormat
import quanofen.config.AdsConfigDto

internal class PreBidBannerMapper : PreBidMapper(AdFormat.BANNER) {

    override fun getPlacementId(config: AdsConfigDto?): String {
        return config?.networks?.amazonConfig?.preBidConfig?.bannerSlotUuid.orEmpty()
    }

}
