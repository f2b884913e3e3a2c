/*
 * Reads the clickThroughIgnored safety settings. Names in interEnabled become a set of AdNetwork
 * values, which is empty when any link of the chain is null. rewardedEnabled goes through
 * integerToBooleanOrDefault with false as the default.
 */
package network.settings

import quanofen.config.AdsConfigDto
import ads.rules.integerToBooleanOrDefault
import com.lorrafen.ads.AdNetwork
import mediation.AdapterBase

internal class NetworkSettingsV2Primary : AdapterBase(5) {

    override fun getNetworks(config: AdsConfigDto?): Set<AdNetwork> {
        return config?.safety?.clickThroughIgnored?.interEnabled
            ?.map { AdNetwork.fromName(it) }
            ?.toSet()
            ?: setOf()
    }

    override fun isEnabled(config: AdsConfigDto?): Boolean {
        return config?.safety?.clickThroughIgnored?.rewardedEnabled.integerToBooleanOrDefault(false)
    }
}
