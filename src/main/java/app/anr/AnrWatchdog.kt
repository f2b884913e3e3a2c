package app.anr

import android.os.Debug
import android.os.Handler
import android.os.Looper
import il.p_2
import il.q_2
import il.r_2
import java.util.Objects
import java.util.concurrent.TimeUnit
import jm.d_2
import kl.b_2
import tl.t_2

/**
 * The watchdog implementation for reporting ANR errors.
 *
 * @param anrTimeoutMs amount of time in ms required for the main thread to respond
 * @param initialDelayMs time in ms used by the timer that posts ticks to the main thread
 */
internal class AnrWatchdog(
    private val anrTimeoutMs: Long = 5000L,
    private val initialDelayMs: Long = 500,
) : r_2<AnrError>, b_2 {

    /**
     * Tick helper processor.
     */
    private val ticks = d_2<Unit>()

    /**
     * Disposable.
     */
    private val disposables = kl.a_2()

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
    override fun a(emitter: q_2<AnrError>) {
        ol.c_2.e(emitter as wl.d_2.a_2<*>, this)

        // Shouldn't collect anr when debugging the app
        if (!Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) {
            val unit = TimeUnit.MILLISECONDS
            // After the initial delay, posts a tick task to the main thread; the tick only fires
            // once the main looper runs it.
            val disposable = p_2.t(initialDelayMs, unit)
                .G({ handler.post(tickTask) }, pl.a_2.e, pl.a_2.c, pl.a_2.d)

            this.disposables.a(disposable)

            val scheduler = im.a_2.b
            Objects.requireNonNull(scheduler, "scheduler is null")
            // Takes the first tick and times out after anrTimeoutMs; with defaults, a main thread
            // blocked longer than 5000 ms triggers the fallback.
            val delayedTicks = tl.c_2(ticks.L(1), anrTimeoutMs, unit, scheduler)
            val subscription = t_2(delayedTicks) {
                // Captures the main thread's stack at timeout, showing where it was stuck.
                AnrError(anrTimeoutMs, Looper.getMainLooper().thread.stackTrace)
            }
                .m({
                    emitter.onNext(it)
                },
                        pl.a_2.e,
                        pl.a_2.c,
                        tl.r_2.INSTANCE)

            this.disposables.a(subscription)
        }
    }

    /**
     * Cancels both the delayed post and the timeout chain together.
     */
    override fun dispose() {
        disposables.dispose()
    }

    override fun j(): Boolean = false
}
