/*
 * Supplies the RxJava schedulers for IO, computation and main-thread work.
 */
package app.analytics

import io.reactivex.Scheduler

interface SchedulerProvider {
    fun ioScheduler(): Scheduler
    fun computationScheduler(): Scheduler
    fun mainScheduler(): Scheduler
}
