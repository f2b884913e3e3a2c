/*
 * Runs onTimeout once after a delay, holding the countdown until start has been called. schedule
 * ignores calls while a timer is pending. When the timer fires it is cleared before onTimeout
 * runs, so the callback can schedule again. Since started stays true, later timers start as soon
 * as they are scheduled.
 */
package app.callbacks2

import ads.log.NetworkTag
import app.timer.CountdownTimer
import app.timer.Timer

class DelayedRunner(
    val onTimeout: () -> Unit
) {

    var timer: Timer? = null

    var started = false

    fun start() {
        started = true
        timer?.let {
            NetworkTag.BANNER.d { "Timer start" }
            it.start()
        }
    }

    fun schedule(timeout: Long) {
        if (timer != null) {
            NetworkTag.BANNER.d { "schedule skipped, timer already scheduled" }
            return
        }

        class ResetAndNotify : () -> Unit {
            override fun invoke() {
                NetworkTag.BANNER.d { "Schedule callback" }
                timer = null
                onTimeout()
            }
        }

        val newTimer = CountdownTimer(timeout, NetworkTag.BANNER, ResetAndNotify())
        timer = newTimer

        if (started) {
            NetworkTag.BANNER.d { "Timer start" }
            newTimer.start()
        }
    }
}
