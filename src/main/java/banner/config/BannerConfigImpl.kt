/*
 * Immutable holder for BannerConfig in which every setting arrives through the constructor. The
 * AdConfig aliases and the precache flag come from BannerConfig's default getters, so the
 * generated equals and copy cover only these ten values.
 */
package banner.config

import app.ads.dalvavel.DalvaVelConfig
import ads.selviren.SelviRen
import prebid.config.PreBidConfig

internal data class BannerConfigImpl(
    override val isEnabled: Boolean,
    override val placements: Set<String>,
    override val shouldWaitDalvaVel: Boolean,
    override val retryStrategy: List<Long>,
    override val refreshStrategy: List<BannerRefreshRate>,
    override val preBidConfig: PreBidConfig,
    override val selviRen: SelviRen,
    override val dalvaVelConfig: DalvaVelConfig,
    override val showStrategyConfig: ShowStrategyConfig,
    override val threadCountLimit: Int?
) : BannerConfig
