/*
 * Stop-side strategy with StrategyConfig's values plus a nullable impression count.
 */
package banner.config

internal interface StopStrategyConfig : StrategyConfig {

    val impressionCount: Int?
}
