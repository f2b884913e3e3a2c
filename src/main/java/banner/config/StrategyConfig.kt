/*
 * Nullable thresholds shared by both the start and stop strategies.
 */
package banner.config

internal interface StrategyConfig {

    val levelAttempt: Int?
    val sessionTime: Long?
    val neededCount: Int?
}
