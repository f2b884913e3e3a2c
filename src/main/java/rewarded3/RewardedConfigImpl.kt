package rewarded3

import ads.selviren.SelviRen
import app.ads.dalvavel.DalvaVelConfig
import prebid.config.PreBidConfig

/**
 * Maps rewarded-specific fields onto the generic AdConfig property names.
 */
internal data class RewardedConfigImpl(
    override val isEnabled: Boolean,
    override val showWithoutConnection: Boolean,
    val retryStrategy: List<Long>,
    override val placements: Set<String>,
    val shouldWaitDalvaVel: Boolean,
    val preBidConfig: PreBidConfig,
    val selviRen: SelviRen,
    val dalvaVelConfig: DalvaVelConfig,
    val threadCountLimit: Int?,
) : RewardedConfig {

    /**
     * The generic names differ from the fields they return; dalvaVelConfig backs bannerSettings
     * here.
     */
    override val bannerSettings: DalvaVelConfig
        get() = dalvaVelConfig

    override val interstitialSettings: SelviRen
        get() = selviRen

    override val timestamps: List<Long>
        get() = retryStrategy

    /**
     * isAutoRefresh reports shouldWaitDalvaVel, and maxAttempts reports threadCountLimit, which may
     * be null.
     */
    override val isAutoRefresh: Boolean
        get() = shouldWaitDalvaVel

    override val maxAttempts: Int?
        get() = threadCountLimit

    override val rewardConfig: PreBidConfig
        get() = preBidConfig
}
