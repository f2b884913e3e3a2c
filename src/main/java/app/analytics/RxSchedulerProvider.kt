/*
 * Fixed scheduler choice: io for blocking work, computation for CPU work, and the Android main
 * thread for views.
 */
package app.analytics

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The RxJava schedulers.
 */
internal object RxSchedulerProvider : SchedulerProvider {
    override fun ioScheduler(): Scheduler = Schedulers.io()
    override fun computationScheduler(): Scheduler = Schedulers.computation()
    override fun mainScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
