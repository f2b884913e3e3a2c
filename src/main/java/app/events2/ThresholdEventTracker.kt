/*
 * Sends one-time analytics events when stored totals of time spent, ad clicks, interstitial
 * impressions and banner impressions reach thresholds taken from the session config. The init
 * block records the first start time and then follows every session's state. Each MAY_STOP within
 * seven days of that start runs the four checks, and trackThreshold skips any event name the store
 * already reports as tracked.
 */
package app.events2

import ads.settings.AdStorage
import analytics.events2.Event
import analytics2.AnalyticsConfig
import events2.AdsConfig
import app.session.SessionState
import app.session.SessionTracker
import analytics.AnalyticsTracker
import java.util.concurrent.TimeUnit

class ThresholdEventTracker(
    sessionTracker: SessionTracker,
    var session: AnalyticsConfig,
    val config: AnalyticsTracker,
    val store: AdStorage,
    val sink: AdsConfig,
) {

    init {
        // Store the start time only once
        if (store.startTime() == 0L) {
            store.setStartTime(config.currentTime())
        }

        // flatMap with delayErrors false and unlimited concurrency merges the state streams of
        // every emitted session, so an older session's states keep arriving after a new one
        // begins.
        sessionTracker.sessionObservable()
            .flatMap({ it.stateObservable() }, false, Int.MAX_VALUE)
            .subscribe { state ->
                // Only within seven days of the first start
                if (state == SessionState.MAY_STOP &&
                    config.currentTime() - store.startTime() <= TimeUnit.DAYS.toMillis(7L)
                ) {
                    // Spent time is truncated to whole seconds before the comparison, so 59999 ms
                    // counts as 59.
                    trackThreshold("ad_fire_avg_time_7d", TimeUnit.MILLISECONDS.toSeconds(store.spentTimeMs), session.averageTimeSeconds7d)
                    trackThreshold("ad_fire_avg_click_7d", store.rewardedClicks + store.interstitialClicks, session.averageClickCount7d)
                    trackThreshold("ad_fire_avg_impression_7d", store.interstitialImpressions, session.averageInterImpressionCount7d)
                    trackThreshold("ad_fire_avg_banner_impression_7d", store.bannerImpressions, session.averageBannerImpressionCount7d)
                }
            }
    }

    // Sends the event once, after the value reaches the threshold
    fun <T : Comparable<T>> trackThreshold(
        item: String,
        value: T,
        threshold: T,
    ) {
        if (value >= threshold && !store.isTracked(item)) {
            val builder = Event.Builder(item)
            builder.put("n", threshold)
            val event = builder.build()
            Event.deliver(event, sink)
            store.markTracked(item)
        }
    }
}
