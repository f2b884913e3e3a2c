/*
 * Maps an Amazon MAX config to its interstitial slot UUID, and returns null when the config itself
 * is null.
 */
package bidmachine.mapper

import quanofen.config.NetworksConfigDto
import mediation.AdapterBase

internal class MaxAdNameMapper : AdapterBase<NetworksConfigDto.AmazonConfigDto.AmazonMaxConfigDto?, String?>() {

    override fun extractName(config: NetworksConfigDto.AmazonConfigDto.AmazonMaxConfigDto?): String? {
        return config?.interstitialSlotUuid
    }

}
