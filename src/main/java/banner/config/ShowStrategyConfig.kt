/*
 * Groups a start strategy and a stop strategy used for banner showing.
 */
package banner.config

internal interface ShowStrategyConfig {

    val startStrategyConfig: StartStrategyConfig
    val stopStrategyConfig: StopStrategyConfig
}
