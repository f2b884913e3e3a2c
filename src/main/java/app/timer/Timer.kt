/*
 * Start, stop and completion check, implemented by CountdownTimer and PeriodicTimer.
 */
package app.timer

interface Timer {

    fun start()

    fun stop()

    fun isCompleted(): Boolean
}
