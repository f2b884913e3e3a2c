/*
 * Starts session-wide monitoring as soon as an instance is built. The init block subscribes to an
 * ANR watchdog, reports a crash left pending from an earlier run, subscribes to the adapters'
 * shown-ad and bid streams and starts the session state on the main thread. The TimeSource methods
 * then turn the stored foreground and background start times into elapsed seconds using the clock.
 */
package app.core

import app.ads.state.AdStateSource
import app.anr.AnrWatchdog
import environment.Environment
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import network.NetworkFactory
import session.SessionState
import analytics.AnalyticsTracker
import java.util.concurrent.TimeUnit

/**
 * Tracks app session timing and wires up ANR, crash and ad state reporting.
 */
@Suppress("UnusedPrivateProperty")
class SessionTimer(
    private val context: NetworkFactory,
    private val adapters: List<AdStateSource>,
    private val sessionState: SessionState,
    private val reporter: CrashReporter,
    private val clock: AnalyticsTracker,
    private val scheduler: Environment,
) : TimeSource {

    init {
        val io = Schedulers.io()
        // Each ANR is reported without extra data and then stamped as the last ANR time; the work
        // runs on the io scheduler.
        Observable.create(AnrWatchdog())
            .subscribeOn(io)
            .subscribe(
                { anrError -> reporter.reportAnr(anrError, null); sessionState.setLastAnrTime(clock.nowMillis()) },
            )

        val hasPendingCrash = Single.fromCallable { sessionState.hasPendingCrash() }.subscribeOn(io)
        val pendingCrash = hasPendingCrash.filter { it }
            .doOnSuccess { reporter.reportCrash(null, null, null, null, null, Thread.activeCount()) }
        // onErrorComplete absorbs a failure in the check or in the report, and doAfterSuccess then
        // does not run. So the pending flag is cleared only after a crash report went out.
        pendingCrash.onErrorComplete().doAfterSuccess { sessionState.clearPendingCrash() }
            .subscribe()

        adapters.map { it.shownAds }
            .let { Observable.merge(it) }
            .observeOn(io)
            .subscribe(
                { },
            )

        adapters.map { it.bidsObservable }
            .let { Observable.merge(it) }
            .observeOn(io)
            .subscribe(
                { },
            )

        Completable.fromAction { sessionState.start() }.subscribeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    /**
     * Truncates to whole seconds, so 2500 ms elapsed gives 2; a start of 0 or less yields -1.
     */
    private fun elapsedSeconds(startMillis: Long): Long =
        if (startMillis > 0L) {
            val elapsed = clock.nowMillis() - startMillis
            TimeUnit.MILLISECONDS.toSeconds(elapsed)
        } else -1L

    /**
     * Returns elapsed seconds since the foreground start time,
     * or -1 if no start time is recorded.
     */
    override fun foregroundSeconds(): Long =
        elapsedSeconds(sessionState.foregroundStartMillis())

    /**
     * Returns elapsed seconds since the background start time,
     * or -1 if no start time is recorded.
     */
    override fun backgroundSeconds(): Long =
        elapsedSeconds(sessionState.backgroundStartMillis())
}
