/*
 * Holds the MAX settings as immutable values and decides per format whether an ad can be served.
 * canServe answers only for the MEDIATOR stage, where each format follows its own settings'
 * enabled flag.
 */
package ads.mediation.max

import ads.session.AdFormat
import ads.session.BidStage
import app.auction3.ProviderSettings
import com.lorrafen.ads.AdNetwork

internal data class MaxConfigImpl(
    override val isEnabled: Boolean,
    override val bannerSelviRen: ProviderSettings,
    override val interSelviRen: ProviderSettings,
    override val rewardedSelviRen: ProviderSettings,
) : MaxConfig {

    override val adNetwork: AdNetwork
        get() = AdNetwork.APPLOVIN_MAX

    /**
     * Example: (INTERSTITIAL, MEDIATOR) returns interSelviRen.isEnabled, and any other stage
     * returns false; the top-level isEnabled is not read here.
     */
    override fun canServe(adType: AdFormat, adProvider: BidStage) = when (adProvider) {
        BidStage.MEDIATOR -> when (adType) {
            AdFormat.BANNER -> bannerSelviRen.isEnabled
            AdFormat.INTERSTITIAL -> interSelviRen.isEnabled
            AdFormat.REWARDED -> rewardedSelviRen.isEnabled
        }
        else -> false
    }
}
