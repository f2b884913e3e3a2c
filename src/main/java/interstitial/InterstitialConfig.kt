/*
 * Declares the interstitial settings on top of the common ad settings, and the level-attempt rule
 * that gates the first interstitial. InterstitialConfigMapper fills the implementation, with both
 * delays in milliseconds.
 */
package interstitial

import ads.selviren.SelviRen
import app.ads.dalvavel.DalvaVelConfig
import app.ads.state.AdConfig
import prebid.config.PreBidConfig

/**
 * Interstitial settings: the common ad settings, plus whether an interstitial shows offline, the
 * least time after an interstitial ([delay]) and after a rewarded ad, and the level attempt rule of
 * the first show.
 */
interface InterstitialConfig : AdConfig {
    val isOfflineShowEnabled: Boolean
    /**
     * Milliseconds, converted from seconds by the mapper; never negative.
     */
    val delay: Long
    val rewardedDelayMillis: Long
    val levelAttemptConfig: LevelAttemptConfig
}

/**
 * Until the first interstitial, none shows before [levelAttempt] is reached; at that attempt only
 * [firstPlacements] may show.
 */
data class LevelAttemptConfig(val levelAttempt: Int, val firstPlacements: Set<String>)

/**
 * A data class, so two configs with the same field values compare equal; timestamps holds the
 * retry delays in milliseconds.
 */
internal data class InterstitialConfigImpl(
    override val isEnabled: Boolean,
    override val placements: Set<String>,
    override val isOfflineShowEnabled: Boolean,
    override val delay: Long,
    override val rewardedDelayMillis: Long,
    override val levelAttemptConfig: LevelAttemptConfig,
    override val timestamps: List<Long>,
    override val isAutoRefresh: Boolean,
    override val rewardConfig: PreBidConfig,
    override val interstitialSettings: SelviRen,
    override val bannerSettings: DalvaVelConfig,
    override val maxAttempts: Int?,
) : InterstitialConfig
