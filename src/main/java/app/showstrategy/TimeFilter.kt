/*
 * Emits a time check when subscribed and schedules a recheck for each bound still ahead, so the
 * result changes when the clock crosses that bound.
 */
package app.showstrategy

import app.timer.TimeProvider
import io.reactivex.Observer
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

/**
 * Check [start] and [stop] conditions for some time provider.
 */
internal class TimeFilter(
    name: String,
    stop: Long? = null,
    start: Long? = null,
    private val clock: TimeProvider,
    private val timeUnit: TimeUnit = TimeUnit.SECONDS,
) : Filter<Long>(name, stop, start) {

    override fun subscribeActual(observer: Observer<in ShowResult>) {
        observer.onSubscribe(this)

        val currentTime = clock.getCurrentTime()
        observer.onNext(check(currentTime))

        // A bound already reached needs no recheck, and both bounds may be scheduled.
        start?.let {
            if (currentTime < it) {
                scheduleRecheck(it - currentTime, observer)
            }
        }

        stop?.let {
            if (currentTime < it) {
                scheduleRecheck(it - currentTime, observer)
            }
        }
    }

    private fun scheduleRecheck(delay: Long, observer: Observer<in ShowResult>) {
        // Waits one extra unit so that a truncated clock reading is past the bound: at current
        // time 45 with start 60, the recheck runs after 16 s and reads 61.
        val subscription = Completable.timer(delay + 1, timeUnit)
            .subscribeBy {
                observer.onNext(check(clock.getCurrentTime()))
            }

        disposables.add(subscription)
    }
}
