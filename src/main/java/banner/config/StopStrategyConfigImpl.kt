/*
 * Value holder for a stop strategy; all four of its fields are nullable.
 */
package banner.config

internal data class StopStrategyConfigImpl(
    override val sessionTime: Long?,
    override val neededCount: Int?,
    override val levelAttempt: Int?,
    override val impressionCount: Int?
) : StopStrategyConfig
