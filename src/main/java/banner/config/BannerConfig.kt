/*
 * Declares the banner ad settings and exposes them under AdConfig's generic names by forwarding
 * each name to a banner field. Several getters share one backing value, so a change to
 * shouldWaitDalvaVel or threadCountLimit changes every alias that reads it.
 */
package banner.config

import app.ads.state.AdConfig
import app.ads.dalvavel.DalvaVelConfig
import ads.selviren.SelviRen
import prebid.config.PreBidConfig

internal interface BannerConfig : AdConfig {

    val showStrategyConfig: ShowStrategyConfig
    val refreshStrategy: List<BannerRefreshRate>
    val shouldWaitDalvaVel: Boolean
    val retryStrategy: List<Long>
    val preBidConfig: PreBidConfig
    val selviRen: SelviRen
    val dalvaVelConfig: DalvaVelConfig
    val threadCountLimit: Int?

    // The generic names of AdConfig, mapped as RewardedConfigImpl maps them.
    override val bannerSettings: DalvaVelConfig get() = dalvaVelConfig
    override val interstitialSettings: SelviRen get() = selviRen
    override val rewardConfig: PreBidConfig get() = preBidConfig
    override val timestamps: List<Long> get() = retryStrategy
    /**
     * This has the same source as isPreloadEnabled below, so auto-refresh and precache always
     * report the same value.
     */
    override val isAutoRefresh: Boolean get() = shouldWaitDalvaVel
    override val maxAttempts: Int? get() = threadCountLimit

    /** The precache flag of the config. */
    val isPreloadEnabled: Boolean get() = shouldWaitDalvaVel
    val impressionLimit: Int? get() = threadCountLimit

    fun supportsPlacement(placement: String): Boolean = hasPlacement(placement)
}
