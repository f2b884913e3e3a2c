/*
 * Builds the banner's show strategy from load and show limits, turning each limit that is not
 * positive into null.
 */
package config.banner

import banner.config.ShowStrategyConfigImpl
import banner.config.StartStrategyConfigImpl
import banner.config.StopStrategyConfigImpl

/**
 * The banner limits are the banner's show strategy: the load limits start it and the show limits
 * stop it. A limit of 0 (missing or invalid in the config) sets no bound.
 */
internal fun LimitsConfig(show: StopStrategyConfigImpl, load: StartStrategyConfigImpl) =
    ShowStrategyConfigImpl(stopStrategyConfig = show, startStrategyConfig = load)

internal fun LoadLimitsConfig(duration: Long, count: Int, minCount: Int) =
    StartStrategyConfigImpl(duration.bound(), count.bound(), minCount.bound())

/**
 * maxCount goes through the same bound as the other three limits.
 */
internal fun ShowLimitsConfig(duration: Long, count: Int, minCount: Int, maxCount: Int) =
    StopStrategyConfigImpl(duration.bound(), count.bound(), minCount.bound(), maxCount.bound())

/**
 * Negative values also become null. For example, LoadLimitsConfig(0, 5, -1) gives
 * StartStrategyConfigImpl(null, 5, null).
 */
private fun Long.bound() = takeIf { it > 0 }

private fun Int.bound() = takeIf { it > 0 }
