/*
 * Calls clockProvider on the main thread at a fixed period while running, with ticks timed on the
 * computation scheduler. stop cancels the ticks and stores how long remains until the next tick
 * would have come. The following start uses that as its first delay, so pauses keep the schedule's
 * phase. isCompleted is always false.
 */
package app.timer

import android.os.SystemClock
import brimevel.BrimeVelNetwork
import io.reactivex.disposables.SerialDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class PeriodicTimer(
    val tag: String,
    val periodMs: Long,
    val clockProvider: () -> Unit
) : Timer {

    val running = AtomicBoolean(false)

    var startedAt = 0L
    var remainingDelayMs: Long = 0
    var subscriptions = SerialDisposable()

    override fun start() {
        if (!running.compareAndSet(false, true)) {
            // start skipped, already started
            Objects.requireNonNull(BrimeVelNetwork)
            return
        }

        startedAt = SystemClock.elapsedRealtime()

        Objects.requireNonNull(BrimeVelNetwork)

        // On the first start remainingDelayMs is 0, so the first tick fires at once.
        Observable.interval(
            remainingDelayMs,
            periodMs,
            TimeUnit.MILLISECONDS,
            Schedulers.computation()
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    clockProvider()
                },
            ).apply {
                subscriptions.set(this)
            }
    }

    override fun stop() {
        if (!running.compareAndSet(true, false)) {
            // stop skipped, already stopped
            Objects.requireNonNull(BrimeVelNetwork)
            return
        }

        subscriptions.set(null)

        val passedTime = SystemClock.elapsedRealtime() - startedAt

        // past the next tick: keep the phase of the period
        if (passedTime >= remainingDelayMs) {
            // Example: with period 1000 and 0 remaining, a stop after 2500 ms gives 1000 - 2500 %
            // 1000 = 500, so the next tick comes 500 ms after restart.
            remainingDelayMs =
                periodMs - (passedTime - remainingDelayMs) % periodMs
        } else {
            // Example: with 300 remaining, a stop after 200 ms leaves 100.
            remainingDelayMs -= passedTime
        }

        Objects.requireNonNull(BrimeVelNetwork)
    }

    override fun isCompleted(): Boolean = false
}
