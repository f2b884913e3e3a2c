/*
 * Reports whole seconds elapsed since the strategy's session start, truncating, so 2500 ms gives
 * 2.
 */
package app.showstrategy

import app.timer.TimeProvider
import java.util.concurrent.TimeUnit

/**
 * Clock for session time check.
 */
internal class SessionClock(
    private val strategy: ShowStrategyImpl,
) : TimeProvider {

    override fun getCurrentTime(): Long =
        TimeUnit.MILLISECONDS.toSeconds(strategy.calendar.currentTime() - strategy.sessionStartTime)
}
