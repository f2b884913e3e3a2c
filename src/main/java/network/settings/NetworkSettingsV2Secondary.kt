/*
 * Reads the clickThroughIgnored safety settings. Names in interNetworks map through
 * AdNetwork.fromName into a set, with duplicates collapsed and an empty set on a null chain.
 * rewardedNetworks gives the flag through integerToBooleanOrDefault(false).
 */
package network.settings

import quanofen.config.AdsConfigDto
import ads.rules.integerToBooleanOrDefault
import com.lorrafen.ads.AdNetwork
import mediation.AdapterBase

internal class NetworkSettingsV2Secondary : AdapterBase(5) {

    override fun getNetworks(config: AdsConfigDto?): Set<AdNetwork> {
        return config?.safety?.clickThroughIgnored?.interNetworks
            ?.map { AdNetwork.fromName(it) }
            ?.toSet()
            ?: setOf()
    }

    override fun isEnabled(config: AdsConfigDto?): Boolean {
        return config?.safety?.clickThroughIgnored?.rewardedNetworks
            .integerToBooleanOrDefault(false)
    }
}
