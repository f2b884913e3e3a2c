package app.analytics

import il.u_2

/**
 * Supplies the schedulers used for background, computation and main-thread work.
 */
interface SchedulerProvider {
    fun ioScheduler(): u_2
    fun computationScheduler(): u_2
    fun mainScheduler(): u_2
}
