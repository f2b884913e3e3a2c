/*
 * Supplies rewarded constants to the shared prebid resolver, reading the network name and prebid
 * settings from the rewarded section of the ads configuration.
 */
package adconfig2

import quanofen.config.AdsConfigDto
import quanofen.config.PreBidConfig
import ads.session.AdFormat2
import com.lorrafen.ads.AdNetwork

class RewardedConfig :
    BaseAdConfig(
        adType = AdFormat2.REWARDED,
        defaultFloor = 0.01f,
        defaultEnabled = false,
        requestTimeout = 2000L,
        refreshInterval = 500L,
        waitTimeout = 10L
    ) {

    /**
     * Only MOPUB, or no network name, lets rewarded prebid be enabled.
     */
    override val supportedNetworks: Set<AdNetwork> =
        setOf(AdNetwork.MOPUB)

    override fun getNetworkName(value: AdsConfigDto?): String? {
        return value?.rewarded?.selviRen?.network
    }

    override fun getNetworkSettings(value: AdsConfigDto?): PreBidConfig? {
        return value?.rewarded?.preBidConfig
    }
}
