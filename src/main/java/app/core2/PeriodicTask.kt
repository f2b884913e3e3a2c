/*
 * Drives onTick on the main thread from a boolean source stream. After the initial delay, one tick
 * with value 0 fires, triggered by the source reporting true or by a synthetic true emitted at
 * subscription. After that, ticks repeat every period seconds while the source stays true and stop
 * when it turns false. start assigns two subscriptions and cancel disposes both; the subscription
 * != null filters drop emissions once cancel has cleared the field.
 */
package app.core2

import network.NetworkFactory
import androidx.annotation.CallSuper
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.fuseable.ScalarCallable
import io.reactivex.internal.operators.observable.ObservableScalarXMap
import io.reactivex.internal.operators.observable.ObservableSwitchMap
import io.reactivex.schedulers.Schedulers
import logging.AdLogger
import java.util.concurrent.TimeUnit

abstract class PeriodicTask(
    private val source: NetworkFactory,
    private val initialDelay: Long = 3L,
    private val period: Long = 2L,
    connection: Observable<Boolean>,
    private val log: AdLogger
) {

    private var subscription: Disposable? = null
    private var pollSubscription: Disposable? = null

    /**
     * Call this before start runs again, because start replaces both fields without disposing what
     * they held.
     */
    @CallSuper
    fun cancel() {
        // Both the first-tick subscription and pollSubscription are disposed here.
        subscription?.dispose()
        subscription = null
        pollSubscription?.dispose()
        pollSubscription = null
    }

    @CallSuper
    open fun start() {
        log { "Start Background Task, start delay ${initialDelay}s, period ${period}s" }
        // Emits once on subscription so the first tick does not wait for a state change
        val initialState = Observable.create<Boolean> { emitter ->
            emitter.onNext(true)
            emitter.onComplete()
        }
        val started = Observable.merge(
            source.asObservable().filter { it }.map { it },
            initialState
        )
            .filter { it }
            .filter { subscription != null }
        // maxOf clamps a negative initialDelay to zero, and take(1) ends this chain after its
        // first tick; with the defaults, onTick(0) fires about 3 s after start.
        subscription = started.delaySubscription(
            Observable.timer(maxOf(initialDelay, 0L), TimeUnit.SECONDS, Schedulers.computation())
        )
            .observeOn(AndroidSchedulers.mainThread())
            .take(1L)
            .subscribe({
                onTick(0)
            })

        // distinctUntilChanged keeps a repeated true from restarting the interval and resetting
        // its timing.
        val activeState = source.asObservable()
            .map { it }
            .filter { subscription != null }
            .map { it }
            .distinctUntilChanged()
        @Suppress("UNCHECKED_CAST")
        val noTicks = Observable.empty<Any>() as Observable<Int>
        // A true maps to an interval that emits period as an Int (2 by default) every period
        // seconds; a false maps to an empty stream, so polling pauses until the next true.
        val toTicks: (Boolean) -> Observable<Int> = { active ->
            if (active) Observable.interval(period, period, TimeUnit.SECONDS, Schedulers.computation()).map { period.toInt() } else noTicks
        }
        val bufferSize = Flowable.bufferSize()
        ObjectHelper.verifyPositive(bufferSize, "bufferSize")
        // Builds switchMap by hand: a scalar source is mapped directly, otherwise
        // ObservableSwitchMap disposes the previous interval on each new state, so at most one
        // interval runs.
        val ticks: Observable<Int> = if (activeState is ScalarCallable<*>) {
            val value = activeState.call() as Boolean?
            if (value == null) noTicks else ObservableScalarXMap.scalarXMap(value, toTicks)
        } else {
            ObservableSwitchMap(activeState, toTicks, bufferSize, false)
        }
        pollSubscription = ticks
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onTick(it)
            })
    }

    abstract fun onTick(time: Int)
}
