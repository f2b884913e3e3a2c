/*
 * Data holder for both strategies; the constructor takes stop before start.
 */
package banner.config

internal data class ShowStrategyConfigImpl(
    override val stopStrategyConfig: StopStrategyConfig,
    override val startStrategyConfig: StartStrategyConfig
) : ShowStrategyConfig
