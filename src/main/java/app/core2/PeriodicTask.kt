package app.core2

import activity.ActivityTracker
import androidx.annotation.CallSuper
import il.p_2
import kl.b_2
import logging.AdLogger
import ql.h_2
import wl.j0_2
import wl.l_2
import wl.q0_2
import wl.v0_2
import java.util.concurrent.TimeUnit

/**
 * Runs onTick once after initialDelay seconds, then every period seconds while the tracker reports
 * active.
 */
abstract class PeriodicTask(
    private val source: ActivityTracker,
    private val initialDelay: Long = 3L,
    private val period: Long = 2L,
    connection: p_2<Boolean>,
    private val log: AdLogger
) {

    private var subscription: b_2? = null
    private var pollSubscription: b_2? = null

    @CallSuper
    fun cancel() {
        // Only the first-tick subscription is disposed here; pollSubscription is left as it is.
        subscription?.dispose()
        subscription = null
    }

    @CallSuper
    open fun start() {
        log { "Start Background Task, start delay ${initialDelay}s, period ${period}s" }
        // Emits once on subscription so the first tick does not wait for a state change
        val initialState = wl.d_2<Boolean> { emitter ->
            emitter.onNext(subscription == null)
            emitter.onComplete()
        }
        val started = p_2.w(
            source.asObservable().l { it }.v { it },
            initialState
        )
            .l { it }
            .l { subscription != null }
        // Negative delays are clamped to zero before scheduling the first tick.
        subscription = wl.g(
            started,
            v0_2(maxOf(initialDelay, 0L), TimeUnit.SECONDS, im.a_2.b)
        )
            .z(jl.a_2.a())
            .J(1L)
            .G({
                onTick(0)
            }, pl.a_2.e, pl.a_2.c, pl.a_2.d)

        val activeState = source.asObservable()
            .l { it }
            .v { it }
            .l { subscription != null }
            .v { it }
            .i()
        @Suppress("UNCHECKED_CAST")
        val noTicks = l_2.b as p_2<Int>
        // Inactive maps to a stream with no ticks; each active tick passes the period in seconds
        // to onTick.
        val toTicks: (Boolean) -> p_2<Int> = { active ->
            if (active) v0_2(period, TimeUnit.SECONDS, im.a_2.b).v { period.toInt() } else noTicks
        }
        val bufferSize = il.g.b
        pl.b_2.a(bufferSize, "bufferSize")
        val ticks: p_2<Int> = if (activeState is h_2<*>) {
            val value = activeState.call() as Boolean?
            if (value == null) noTicks else j0_2.b_2(value, toTicks)
        } else {
            q0_2(activeState, toTicks, bufferSize, false)
        }
        pollSubscription = ticks
            .z(jl.a_2.a())
            .G({
                onTick(it)
            }, pl.a_2.e, pl.a_2.c, pl.a_2.d)
    }

    abstract fun onTick(time: Int)
}
