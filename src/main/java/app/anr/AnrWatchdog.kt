package app.anr

import android.os.Debug
import android.os.Handler
import android.os.Looper
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * The watchdog implementation for reporting ANR errors.
 *
 * @param anrTimeoutMs amount of time in ms required for the main thread to respond
 * @param initialDelayMs period in ms of the interval that posts ticks to the main thread
 */
internal class AnrWatchdog(
    private val anrTimeoutMs: Long = 5000L,
    private val initialDelayMs: Long = 500,
) : ObservableOnSubscribe<AnrError>, Disposable {

    /**
     * Tick helper processor.
     */
    private val ticks = PublishSubject.create<Unit>()

    /**
     * Disposable.
     */
    private val disposables = CompositeDisposable()

    /**
     * Handler for posting messages to main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Task posted to the main thread that emits a tick.
     */
    private val tickTask = Runnable { ticks.onNext(Unit) }

    /**
     * Registers this watchdog as the emitter's disposable, so disposing the subscription stops the
     * timer and tick chain.
     */
    override fun subscribe(emitter: ObservableEmitter<AnrError>) {
        emitter.setDisposable(this)

        // Shouldn't collect anr when debugging the app
        if (!Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) {
            val unit = TimeUnit.MILLISECONDS
            // Every initialDelayMs, posts a tick task to the main thread; the tick only fires
            // once the main looper runs it.
            val disposable = Observable.interval(initialDelayMs, unit)
                .subscribe({ handler.post(tickTask) })

            this.disposables.add(disposable)

            val scheduler = Schedulers.computation()
            Objects.requireNonNull(scheduler, "scheduler is null")
            // Restarts the timeout on every tick and times out after anrTimeoutMs; with defaults, a
            // main thread blocked longer than 5000 ms triggers the fallback.
            val delayedTicks = ticks.toFlowable(BackpressureStrategy.LATEST).startWith(Unit)
                .switchMap { io.reactivex.Flowable.timer(anrTimeoutMs, unit, scheduler) }
            val subscription = delayedTicks.map {
                // Captures the main thread's stack at timeout, showing where it was stuck.
                AnrError(anrTimeoutMs, Looper.getMainLooper().thread.stackTrace)
            }
                .subscribe({
                    emitter.onNext(it)
                })

            this.disposables.add(subscription)
        }
    }

    /**
     * Cancels both the delayed post and the timeout chain together.
     */
    override fun dispose() {
        disposables.dispose()
    }

    override fun isDisposed(): Boolean = false
}
