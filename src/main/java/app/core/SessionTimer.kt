package app.core

import app.ads.state.AdStateSource
import app.anr.AnrWatchdog
import environment.Environment
import network.NetworkFactory
import session.SessionState
import tracking.AnalyticsTracker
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

    /**
     * Subscriptions start on construction, so building this object starts ANR watching and
     * pending-crash reporting.
     */
    init {
        val io = im.a_2.c
        wl.d_2(AnrWatchdog())
            .I(io)
            .G(
                { anrError -> reporter.reportAnr(anrError, null) },
                pl.a_2.e,
                pl.a_2.c,
                pl.a_2.d
            )

        // The pending-crash flag is read on the io scheduler, off the calling thread.
        val hasPendingCrash = xl.o { sessionState.hasPendingCrash() }.v(io)
        // The crash is reported only when the flag is true, and without memory or ad state data.
        val pendingCrash = ul.g(hasPendingCrash) { it }
            .d { reporter.reportCrash(null, null, null, null, null, Thread.activeCount()) }
        // The flag is cleared after the report, so each pending crash is reported only once.
        ul.d_2(ul.l_2(pendingCrash, pl.a_2.f)) { sl.f_2 { sessionState.clearPendingCrash() } }
            .f()

        // Results are dropped; these subscriptions only keep the adapters' streams active.
        adapters.map { it.foregroundSeconds }
            .let(il.p_2::y)
            .z(io)
            .G(
                { },
                pl.a_2.e,
                pl.a_2.c,
                pl.a_2.d
            )

        adapters.map { it.bidsObservable }
            .let(il.p_2::y)
            .z(io)
            .G(
                { },
                pl.a_2.e,
                pl.a_2.c,
                pl.a_2.d
            )

        android.support.v4.media.session.a_2.n(sl.f_2 { context.start() })
    }

    /**
     * A start of 0 or below means nothing is recorded; a clock earlier than the start gives a
     * negative count.
     */
    private fun elapsedSeconds(startMillis: Long): Long =
        if (startMillis > 0L) {
            val elapsed = clock.nowMillis() - startMillis
            // Truncates toward zero: 1999 ms gives 1 second.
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
