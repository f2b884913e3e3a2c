/*
 * Start-side strategy that adds nothing beyond StrategyConfig's three nullable values.
 */
package banner.config

internal interface StartStrategyConfig : StrategyConfig
