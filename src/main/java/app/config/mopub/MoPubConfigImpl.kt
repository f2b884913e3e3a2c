/*
 * Holds MoPub mediation settings: attempt timeouts and provider settings for each ad format, plus
 * two partner sets. A partner is enabled unless it is listed as disabled, while early init
 * requires being listed. So empty sets enable every partner but mark none for early init. canServe
 * consults only the per-format provider settings, and only at the mediator stage.
 */
package app.config.mopub

import app.auction3.ProviderSettings
import com.lorrafen.ads.AdNetwork
import ads.session.AdFormat2
import ads.session.BidStage

data class MoPubConfigImpl(
    private val enabled: Boolean,
    override val bannerAttemptTimeoutMillis: Long,
    override val interAttemptTimeoutMillis: Long,
    override val rewardedAttemptTimeoutMillis: Long,
    private val disabledPartners: Set<AdNetwork>,
    private val earlyInitPartners: Set<AdNetwork>,
    override val bannerSelviRen: ProviderSettings,
    override val interSelviRen: ProviderSettings,
    override val rewardedSelviRen: ProviderSettings
) : MoPubConfig {

    override val adNetwork: AdNetwork
        get() = AdNetwork.MOPUB

    override val isEnabled: Boolean
        get() = enabled

    override fun isEarlyInitPartner(adNetwork: AdNetwork): Boolean =
        adNetwork in earlyInitPartners

    /**
     * A partner that appears in both sets is reported as disabled, yet still as early-init,
     * because isEarlyInitPartner does not check disabledPartners.
     */
    override fun isPartnerEnabled(adNetwork: AdNetwork): Boolean =
        adNetwork !in disabledPartners

    /**
     * Only the MEDIATOR stage can serve, and the enabled flag is not checked here.
     */
    override fun canServe(
        adType: AdFormat2,
        adProvider: BidStage
    ) = when (adProvider) {
        BidStage.MEDIATOR -> when (adType) {
            AdFormat2.BANNER -> bannerSelviRen.isEnabled
            AdFormat2.INTERSTITIAL -> interSelviRen.isEnabled
            AdFormat2.REWARDED -> rewardedSelviRen.isEnabled
        }
        else -> false
    }

    /**
     * Prints enabled under the name isEnabled and includes both partner sets, which are otherwise
     * private.
     */
    override fun toString(): String {
        return "MoPubConfigImpl(" +
            "isEnabled=$enabled, " +
            "bannerAttemptTimeoutMillis=$bannerAttemptTimeoutMillis, " +
            "interAttemptTimeoutMillis=$interAttemptTimeoutMillis, " +
            "rewardedAttemptTimeoutMillis=$rewardedAttemptTimeoutMillis, " +
            "disabledPartners=$disabledPartners, " +
            "earlyInitPartners=$earlyInitPartners, " +
            "bannerSelviRen=$bannerSelviRen, " +
            "interSelviRen=$interSelviRen, " +
            "rewardedSelviRen=$rewardedSelviRen" +
            ")"
    }
}
