/*
 * Emits one analytics event per interstitial sink callback. Each event is built by enriching a
 * named event with shared parameters and tracker fields, adding the callback's own values and
 * delivering it through the loader. requestTime is stamped by onRequested, and onImpressionData
 * measures the cache time from it, so a request must be reported before its impression data for
 * that span to be meaningful. Attempt callbacks are not logged here but passed to the delegate.
 */
package app.interstitial

import ads.attempt.ControllerAttemptData
import ads.impression.AdImpressionInfo
import ads.impression.ImpressionId
import ads.mopub.ActivityUtils
import jalritix.AttemptListener
import analytics.events2.Event
import analytics.events2.EventImpl
import android.os.Bundle
import app.dependencies.SdkDependencies
import java.util.concurrent.TimeUnit

internal class InterstitialEventSinkImpl(
    private val delegate: AttemptListener,
    di: SdkDependencies,
) : InterstitialEventSink {
    private val clock = di.registry
    private val sender = di.loader
    private val tracker = di.tracker
    private val paramsBuilder = di.settings
    /**
     * 0 until the first onRequested; onFailed leaves it unchanged.
     */
    private var requestTime = 0L

    override fun onRequested(impressionId: ImpressionId) {
        requestTime = clock.nowMillis()
        val builder = Event.EventBuilder("ad_interstitial_request")
        paramsBuilder.enrich(builder)
        tracker.enrich(builder)
        impressionId.enrich(builder)
        Event.EventDefaults.deliver(builder.build() as EventImpl, sender)
    }

    override fun onFailed(impressionId: ImpressionId) {
        val builder = Event.EventBuilder("ad_interstitial_failed")
        paramsBuilder.enrich(builder)
        tracker.enrich(builder)
        impressionId.enrich(builder)
        Event.EventDefaults.deliver(builder.build() as EventImpl, sender)
    }

    override fun onImpressionData(impressionData: AdImpressionInfo) {
        val builder = Event.EventBuilder("ad_interstitial_cached")
        paramsBuilder.enrich(builder, impressionData)
        tracker.enrich(builder)
        builder.putString("time_1s", ActivityUtils.secondsBetween(requestTime, clock.nowMillis()))
        Event.EventDefaults.deliver(builder.build() as EventImpl, sender)
    }

    override fun onNeeded(screen: String) {
        val builder = Event.EventBuilder("ad_interstitial_needed")
        paramsBuilder.enrich(builder, null)
        tracker.enrich(builder)
        builder.putString("placement", screen)
        Event.EventDefaults.deliver(builder.build() as EventImpl, sender)
    }

    override fun onMilestone(count: Int) {
        // Only counts 10, 30 and 50 map to an event; any other count returns from onMilestone
        // without delivering anything.
        val eventName = when (count) {
            10 -> "ad_10interstitial"
            30 -> "ad_30interstitial"
            50 -> "ad_50interstitial"
            else -> return
        }
        // Milestone events carry an empty Bundle, with none of the shared enrichment the other
        // events get.
        Event.EventDefaults.deliver(EventImpl(eventName, Bundle()), sender)
    }

    override fun onNeededFailed(screen: String, issue: String) {
        val builder = Event.EventBuilder("ad_interstitial_needed_failed")
        paramsBuilder.enrich(builder, null)
        tracker.enrich(builder)
        builder.putString("placement", screen)
        builder.putString("issue", issue)
        Event.EventDefaults.deliver(builder.build() as EventImpl, sender)
    }

    override fun onLimited(placement: String, reason: String, elapsedMs: Long) {
        val builder = Event.EventBuilder("ad_interstitial_limited")
        paramsBuilder.enrich(builder, null)
        tracker.enrich(builder)
        builder.putString("placement", placement)
        builder.putString("reason", reason)
        // Converts with truncation, so 1999 ms gives 1 and anything under 1000 ms gives 0. It is
        // stored as a long, unlike the string timings elsewhere.
        builder.putLong("time_1s", TimeUnit.SECONDS.convert(elapsedMs, TimeUnit.MILLISECONDS))
        Event.EventDefaults.deliver(builder.build() as EventImpl, sender)
    }

    override fun onAttempt(data: ControllerAttemptData) {
        delegate.onAttempt(data)
    }
}
