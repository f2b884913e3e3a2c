/*
 * Runs a pausable one-shot countdown that calls clockProvider once on the main thread after
 * remainingDelayMs has elapsed. start schedules an Rx timer for the remaining time. stop cancels
 * it and subtracts the time spent running, so start and stop can alternate until completion. The
 * atomic flags make repeated start or stop calls do nothing, and after completion both do nothing.
 */
package app.timer

import android.os.SystemClock
import io.reactivex.disposables.SerialDisposable
import logging.AdLogger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class CountdownTimer(
    var remainingDelayMs: Long,
    val log: AdLogger,
    val clockProvider: () -> Unit
) : Timer {

    val started = AtomicBoolean(false)
    val completed = AtomicBoolean(false)

    var startedAt = 0L
    var subscriptions = SerialDisposable()

    override fun start() {
        if (completed.get()) {
            // already completed
            Objects.requireNonNull(log)
        } else if (started.compareAndSet(false, true)) {
            startedAt = SystemClock.elapsedRealtime()
            Objects.requireNonNull(log)

            val disposable = Completable.timer(remainingDelayMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // This is set before the callback, so isCompleted already returns true inside
                    // clockProvider.
                    completed.set(true)
                    clockProvider()
                }

            subscriptions.set(disposable)

        } else {
            // already started
            Objects.requireNonNull(log)
        }
    }

    override fun stop() {
        if (completed.get()) {
            // already completed
            Objects.requireNonNull(log)
        } else if (started.compareAndSet(true, false)) {
            // Clearing the SerialDisposable disposes the pending timer, so clockProvider does not
            // fire.
            subscriptions.set(null)

            val passedTime = SystemClock.elapsedRealtime() - startedAt
            // Example: with 5000 ms remaining, a stop 1800 ms after start leaves 3200 ms for the
            // next start.
            remainingDelayMs -= passedTime

            Objects.requireNonNull(log)
        } else {
            // not started
            Objects.requireNonNull(log)
        }
    }

    override fun isCompleted(): Boolean = completed.get()
}
