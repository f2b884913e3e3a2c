/*
 * Rewarded pre-bid mapper that reads the rewarded slot UUID and returns an empty string when any
 * link in the chain is null.
 */
package bidmachine.mapper

import adtype.AdFormat
import quanofen.config.AdsConfigDto

internal class PreBidRewardedMapper : PreBidMapper(AdFormat.REWARDED) {

    override fun getPlacementId(config: AdsConfigDto?): String {
        return config?.networks?.amazonConfig?.preBidConfig?.rewardedSlotUuid.orEmpty()
    }

}
