package app.events2

import ads.session.SessionEventMapper
import ads.settings.AdStorage
import analytics.events2.Event
import analytics2.AnalyticsConfig
import events2.AdsConfig
import session.SessionTracker
import tracking.AnalyticsTracker

/**
 * Keeps a one-shot "threshold reached" flag per item in store, so each item is reported at most
 * once.
 */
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
            // A stored zero means unset, so the first start time is kept on every later
            // construction.
            store.setStartTime(config.currentTime())
        }

        sessionTracker.events()
            .flatMap(SessionEventMapper.INSTANCE, false, Int.MAX_VALUE)
            .subscribe({ session = it })
    }

    // Sends the event once, after the value reaches the threshold
    fun <T : Comparable<T>> trackThreshold(
        item: String,
        value: T,
        threshold: T,
    ) {
        // Re-checked each call; once markTracked runs, later calls for the same item send nothing
        // even if value rises.
        if (value >= threshold && !store.isTracked(item)) {
            val builder = Event.Builder(item)
            // The threshold is sent rather than value, so every report for one item carries the
            // same number.
            builder.put("n", threshold)
            val event = builder.build()
            Event.deliver(event, sink)
            // Marked only after delivery, so a delivery that throws leaves the item unmarked for a
            // later attempt.
            store.markTracked(item)
        }
    }
}
