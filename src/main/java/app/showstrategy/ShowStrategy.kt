package app.showstrategy

import banner.config.ShowStrategyConfig

/**
 * Combines session time and counters into one decision on whether ads may be shown.
 */
internal interface ShowStrategy {

    /**
     * Set new strategy config. Can be changed on the fly.
     */
    fun setConfig(config: ShowStrategyConfig)

    /**
     * Notifies that user make some action
     * counted by the needed count filter.
     */
    fun recordAction()

    /**
     * Start new impression countdown.
     */
    fun scheduleImpressionCount(delay: Long)

    /**
     * Check if ads can be shown right now.
     */
    fun canShow(): Boolean

    /**
     * Let strategy analyze all conditions and calls callback [onAllowed] or [onLimited].
     * It's safe to call this method many times.
     *
     * @param onAllowed called if ads can be shown.
     * @param onLimited called if ads can't be shown.
     */
    fun startStrategy(
        onAllowed: () -> Unit,
        onLimited: (reason: String) -> Unit,
    )

    /**
     * Force stop all current strategy checks.
     * Next [startStrategy] will set up again from beginning.
     */
    fun stop()
}
