/*
 * Static-interstitial pre-bid mapper. It shares AdFormat.INTERSTITIAL with
 * PreBidInterstitialMapper, so only the slot UUID it reads differs.
 */
package bidmachine.mapper

import adtype.AdFormat
import quanofen.config.AdsConfigDto

internal class PreBidStaticInterstitialMapper : PreBidMapper(AdFormat.INTERSTITIAL) {

    override fun getPlacementId(config: AdsConfigDto?): String {
        return config?.networks?.amazonConfig?.preBidConfig?.interstitialStaticSlotUuid.orEmpty()
    }

}
