/*
 * Interstitial pre-bid mapper that reads the interstitial slot UUID and returns an empty string
 * when any link in the chain is null.
 */
package bidmachine.mapper

import adtype.AdFormat
import quanofen.config.AdsConfigDto

internal class PreBidInterstitialMapper : PreBidMapper(AdFormat.INTERSTITIAL) {

    override fun getPlacementId(config: AdsConfigDto?): String {
        return config?.networks?.amazonConfig?.preBidConfig?.interstitialSlotUuid.orEmpty()
    }

}
