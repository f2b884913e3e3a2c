/*
 * Value holder for a start strategy; any of its three thresholds may be null.
 */
package banner.config

internal data class StartStrategyConfigImpl(
    override val sessionTime: Long?,
    override val neededCount: Int?,
    override val levelAttempt: Int?
) : StartStrategyConfig
