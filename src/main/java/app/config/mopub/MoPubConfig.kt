package app.config.mopub

import app.auction3.Config
import app.auction3.ProviderSettings
import com.lorrafen.ads.AdNetwork

/**
 * Config for MoPub mediation
 */
interface MoPubConfig : Config {

    /** Flag to enable/disable ad provider. */
    val isEnabled: Boolean

    /**
     * Checks if partner is enabled or not
     */
    fun isPartnerEnabled(adNetwork: AdNetwork): Boolean

    /**
     * Checks if partner should be initialized early
     */
    fun isEarlyInitPartner(adNetwork: AdNetwork): Boolean

    /** Returns timeout of one attempt to load Banner in milliseconds. */
    val bannerAttemptTimeoutMillis: Long

    /** Returns timeout of one attempt to load Interstitial in milliseconds. */
    val interAttemptTimeoutMillis: Long

    /** Returns timeout of one attempt to load Rewarded in milliseconds. */
    val rewardedAttemptTimeoutMillis: Long

    /**
     * Mediator settings for each format, and the implementation reads their isEnabled per format.
     */
    val bannerSelviRen: ProviderSettings
    val interSelviRen: ProviderSettings
    val rewardedSelviRen: ProviderSettings
}
