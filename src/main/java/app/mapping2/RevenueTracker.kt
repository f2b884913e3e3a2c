/*
 * Keeps a persisted running total of ad revenue and reports it to the callback each time any
 * session reaches STARTED. The constructor stamps the install time if it is unset, then subscribes
 * to session states and to the revenue stream. Both handlers hold the same lock, so a report never
 * interleaves with an update.
 */
package app.mapping2

import analytics.AnalyticsTracker
import android.content.Context
import io.reactivex.Observable
import app.session.SessionState
import app.session.SessionTracker
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import preference.MutableSetting
import preference.Setting

class RevenueTracker(
    source: RevenueSource,
    sessionTracker: SessionTracker,
    revenueStream: Observable<Double>,

    // dependencies
    val context: Context,
    val settings: AnalyticsTracker,
    val callback: RevenueCallback
) {

    val installTime: Setting<Long> = source.installTime
    val revenue: Setting<Double> = source.revenue
    val lock: ReentrantLock = ReentrantLock()

    init {
        // The install time is written only once
        val installTimeSetting = installTime as MutableSetting<Long>
        if (!installTimeSetting.isSet) {
            installTimeSetting.set(settings.currentTime())
        }

        val sessionStates: Observable<*> = sessionTracker.sessionObservable()
            .flatMap({ session -> session.stateObservable() }, false, Int.MAX_VALUE)
        val startedSessions: Observable<*> = sessionStates.filter { state -> state == SessionState.STARTED }
        startedSessions.subscribe(
            { lock.withLock { callback.onRevenue((revenue as MutableSetting<Double>).get()) } },
        )

        // Read, add and write happen under the lock so that concurrent values are not lost; a
        // total of 1.5 plus 0.25 stores 1.75.
        revenueStream.subscribe(
            { value -> lock.withLock { (revenue as MutableSetting<Double>).set(revenue.get() + value) } },
        )
    }
}
