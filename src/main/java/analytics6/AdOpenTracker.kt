/*
 * Tracks ad opens for analytics. onAdOpened stamps the session start with
 * SystemClock.elapsedRealtime, which keeps counting through device sleep, and sends an
 * ad_app_opened event through the session state's analytics. At construction it subscribes to the
 * state stream of every session emitted, and each emission resets adOpenCount to zero.
 */
package analytics6

import app.ads.state.AdStateSource
import android.os.Bundle
import android.os.SystemClock
import analytics.events2.EventImpl
import latinfo.LatInfoProvider
import lifecycle.ActivityTracker
import openad.OpenAdConfig
import app.session.SessionTracker
import analytics.AnalyticsTracker

internal class AdOpenTracker(
    private val config: OpenAdConfig,
    latInfoProvider: LatInfoProvider,
    sessionTracker: SessionTracker,
    sessionClock: LatInfoProvider,
    private val eventTracker: ActivityTracker,
    private val observers: List<AdStateSource>,
    private val sink: EventSink,
    private val clock: AnalyticsTracker,
) {

    private val sessionState = AdSessionState(
        latInfoProvider = latInfoProvider,
        clock = sessionClock
    )

    private var adOpenCount = 0

    init {
        // flatMap(mapper, delayErrors = false, maxConcurrency = Int.MAX_VALUE), then subscribe(onNext)
        sessionTracker.sessionObservable()
            .flatMap({ session -> session.stateObservable() }, false, Int.MAX_VALUE)
            .subscribe { onSessionStart() }
    }

    fun onAdOpened() {
        sessionState.sessionStartMillis = SystemClock.elapsedRealtime()
        EventImpl("ad_app_opened", Bundle()).send(sessionState.analytics)
    }

    private fun onSessionStart() {
        adOpenCount = 0
    }
}
