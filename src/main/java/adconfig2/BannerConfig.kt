/*
 * Supplies banner constants to the shared prebid resolver and points it at the banner section of
 * the ads configuration for the network name and prebid settings.
 */
package adconfig2

import quanofen.config.AdsConfigDto
import quanofen.config.PreBidConfig
import ads.session.AdFormat2
import com.lorrafen.ads.AdNetwork

/**
 * Banner's 1000 ms request timeout is half the 2000 ms used by interstitial and rewarded.
 */
class BannerConfig :
    BaseAdConfig(
        adType = AdFormat2.BANNER,
        defaultFloor = 0.01f,
        defaultEnabled = false,
        requestTimeout = 1000L,
        refreshInterval = 500L,
        waitTimeout = 10L
    ) {

    override val supportedNetworks: Set<AdNetwork> = setOf(
        AdNetwork.MOPUB,
        AdNetwork.IRONSOURCE
    )

    override fun getNetworkName(value: AdsConfigDto?): String? {
        // Banner reads `mediator`, while the other formats read `selviRen`.
        return value?.banner?.mediator?.network
    }

    override fun getNetworkSettings(value: AdsConfigDto?): PreBidConfig? {
        return value?.banner?.preBid
    }
}
