/*
 * Holds at most one countdown that, once finished, calls onExpired if the application tracker
 * reports active.
 */
package app.callbacks2

import logging.BannerLog
import app.timer.CountdownTimer
import app.timer.Timer
import network.NetworkFactory

class PrecacheScheduler(
    val applicationTracker: NetworkFactory,
    val onExpired: () -> Unit
) {

    var timer: Timer? = null

    fun schedule(delayMs: Long) {
        // Already scheduled
        if (timer != null) return

        val countdown = CountdownTimer(delayMs, BannerLog) {
            // Cleared first, so startLoadCycle's pending-timer check passes when onExpired calls
            // it.
            timer = null
            if (applicationTracker.isActive) {
                onExpired()
            }
        }
        countdown.start()
        timer = countdown
    }

}
