/*
 * Turns the raw ads config into the interstitial config. It resolves the DalvaVel, mediator and
 * pre-bid parts, cleans the placements, derives the enabled flag, converts retry steps and delays
 * from seconds to milliseconds, and builds the level-attempt rule. Missing or invalid input falls
 * back to defaults rather than failing, and a null config yields a disabled config because it has
 * no placements.
 */
package mapping.ads

import adconfig2.InterstitialConfig as InterstitialPreBidMapper
import ads.dalvavel.InterstitialDalvaVelConfig
import ads.rules.integerToBooleanOrDefault
import ads.rules.isInRangeMillis
import ads.rules.valueInRangeOrNull
import app.auction3.Config
import com.lorrafen.ads.AdNetwork
import interstitial.InterstitialConfig
import interstitial.InterstitialConfigImpl
import interstitial.LevelAttemptConfig
import mediation.InterstitialAdapter
import quanofen.config.AdsConfigDto
import retry.RetryDefaults
import java.util.concurrent.TimeUnit

/**
 * Builds [InterstitialConfig] from [AdsConfigDto], as RewardedConfigMapper builds the rewarded
 * one, plus the delays after an interstitial and after a rewarded ad (seconds, 0 when missing or
 * invalid) and the level-attempt rule of game_data (0 and no placements when missing).
 */
class InterstitialConfigMapper(
    private val preBidMapper: InterstitialPreBidMapper = InterstitialPreBidMapper(),
    val selviRenMapper: InterstitialAdapter = InterstitialAdapter(),
    private val dalvaVelMapper: InterstitialDalvaVelConfig = InterstitialDalvaVelConfig()
) {
    fun mapConfig(
        config: AdsConfigDto?,
        mediatorConfigs: Map<AdNetwork, Config>,
        networkConfigs: Map<String, Config>
    ): InterstitialConfig {
        val dto = config?.interstitial
        // Resolved first because the enabled flag below depends on both.
        val dalvaVelConfig = dalvaVelMapper.resolve(config, networkConfigs)
        val selviRen = selviRenMapper.resolve(config, mediatorConfigs)
        // Empty ids are dropped and duplicates collapse; for example, ["a", "", "a"] becomes
        // {"a"}.
        val placements = dto?.placements.orEmpty().filter { it.isNotEmpty() }.toSet()
        // Enabled only when the flag is on (it defaults to on), there is at least one placement,
        // and the mediator or DalvaVel is enabled.
        val isEnabled = dto?.isEnabled.integerToBooleanOrDefault(true) && placements.isNotEmpty() &&
            (selviRen.isEnabled || dalvaVelConfig.isEnabled)
        // One bad step discards the whole list in favour of the defaults; for example, [5, 10]
        // becomes [5000, 10000] ms.
        val retryStrategy = (dto?.retryStrategy
            ?.takeIf { list -> list.isNotEmpty() && list.all { it.isInRangeMillis(TimeUnit.SECONDS) } }
            ?: RetryDefaults.DEFAULT_RETRY_STRATEGY)
            .map { TimeUnit.SECONDS.toMillis(it) }
        // Negative values also count as invalid; for example, 30 seconds becomes 30000 ms in the
        // conversion below.
        val delay = dto?.interDelaySeconds?.takeIf { it >= 0 && it.isInRangeMillis(TimeUnit.SECONDS) } ?: 0L
        val rewardedDelay = dto?.rewardedDelaySeconds?.takeIf { it >= 0 && it.isInRangeMillis(TimeUnit.SECONDS) } ?: 0L
        // A negative attempt falls back to 0; the first placements are taken as given.
        val levelAttemptConfig = LevelAttemptConfig(
            dto?.gameDataConfig?.levelAttempt?.takeIf { it >= 0 } ?: 0,
            dto?.gameDataConfig?.firstPlacements.orEmpty()
        )
        // Offline show defaults to on; isAutoRefresh comes from shouldWaitDalvaVel and defaults to
        // off; maxAttempts is threadCountLimit passed through valueInRangeOrNull.
        return InterstitialConfigImpl(
            isEnabled = isEnabled,
            placements = placements,
            isOfflineShowEnabled = dto?.shouldShowWithoutConnection.integerToBooleanOrDefault(true),
            delay = TimeUnit.SECONDS.toMillis(delay),
            rewardedDelayMillis = TimeUnit.SECONDS.toMillis(rewardedDelay),
            levelAttemptConfig = levelAttemptConfig,
            timestamps = retryStrategy,
            isAutoRefresh = dto?.shouldWaitDalvaVel.integerToBooleanOrDefault(false),
            rewardConfig = preBidMapper.resolve(config, networkConfigs),
            interstitialSettings = selviRen,
            bannerSettings = dalvaVelConfig,
            maxAttempts = dto?.threadCountLimit.valueInRangeOrNull()
        )
    }
}
