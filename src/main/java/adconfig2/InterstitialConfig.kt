/*
 * Supplies interstitial constants to the shared prebid resolver and reads the network name and
 * prebid settings from the interstitial section of the ads configuration.
 */
package adconfig2

import quanofen.config.AdsConfigDto
import quanofen.config.PreBidConfig
import ads.session.AdFormat2
import com.lorrafen.ads.AdNetwork

class InterstitialConfig :
    BaseAdConfig(
        adType = AdFormat2.INTERSTITIAL,
        defaultFloor = 0.01f,
        defaultEnabled = false,
        requestTimeout = 2000L,
        refreshInterval = 500L,
        waitTimeout = 10L
    ) {

    /**
     * An IRONSOURCE network can enable interstitial prebid here, unlike rewarded.
     */
    override val supportedNetworks: Set<AdNetwork> = setOf(
        AdNetwork.MOPUB,
        AdNetwork.IRONSOURCE
    )

    override fun getNetworkName(value: AdsConfigDto?): String? {
        return value?.interstitial?.selviRen?.network
    }

    override fun getNetworkSettings(value: AdsConfigDto?): PreBidConfig? {
        return value?.interstitial?.preBidConfig
    }
}
