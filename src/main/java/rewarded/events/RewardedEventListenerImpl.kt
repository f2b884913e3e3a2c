/*
 * Turns rewarded-ad load callbacks into analytics events sent through eventSink. Most events are
 * built with Event.build, enriched by impressionDataWriter and commonParamsWriter, then delivered.
 * onRequested stores a timestamp that onCached later measures against, so a request callback
 * should come before the cache callback. Attempt callbacks go straight to the delegate and produce
 * no event here.
 */
package rewarded.events

import ads.attempt.ControllerAttemptData
import ads.impression.AdImpressionInfo
import ads.impression.ImpressionId
import jalritix.AttemptListener
import analytics.events2.Event
import analytics.events2.EventImpl
import android.os.Bundle
import app.dependencies.SdkDependencies
import ads.mopub.ActivityUtils.Companion.secondsBetween as timeBetween

internal class RewardedEventListenerImpl(
    private val delegate: AttemptListener,
    di: SdkDependencies,
) : RewardedEventListener {

    /**
     * These four collaborators are taken from the dependency container once, at construction, and
     * used under local names.
     */
    private val clock = di.registry
    private val eventSink = di.loader
    private val impressionDataWriter = di.settings
    private val commonParamsWriter = di.tracker

    /**
     * This stays 0 until onRequested runs. An onCached that arrives first therefore measures
     * time_1s from 0 instead of from a request.
     */
    private var requestTimeMillis = 0L

    override fun onCached(impressionData: AdImpressionInfo) {
        Event.build("ad_rewarded_cached") {
            impressionDataWriter.enrich(this, impressionData)
            commonParamsWriter.writeParams(this)
            // Gap from the last request to now. For example, a request at 2000 and a cache at 5000
            // give timeBetween(2000, 5000).
            param("time_1s", timeBetween(requestTimeMillis, clock.now()))
        }.deliver(eventSink)
    }

    override fun onRequested(impressionId: ImpressionId) {
        // The time is recorded before the event is built, so the request event and later onCached
        // calls share this start point.
        requestTimeMillis = clock.now()
        Event.build("ad_rewarded_request") {
            impressionDataWriter.enrich(this)
            commonParamsWriter.writeParams(this)
            impressionId.enrich(this)
        }.deliver(eventSink)
    }

    override fun onFailed(impressionId: ImpressionId) {
        Event.build("ad_rewarded_failed") {
            impressionDataWriter.enrich(this)
            commonParamsWriter.writeParams(this)
            impressionId.enrich(this)
        }.deliver(eventSink)
    }

    override fun onNeeded(placement: String) {
        Event.build("ad_rewarded_needed") {
            impressionDataWriter.enrich(this, null)
            commonParamsWriter.writeParams(this)
            param("placement", placement)
        }.deliver(eventSink)
    }

    override fun onRewardReached(amount: Int) {
        // Only amounts of exactly 5, 10 and 30 map to an event name. Any other amount, including 0
        // or a negative value, sends nothing.
        val key = when (amount) {
            5 -> "ad_5rewarded"
            10 -> "ad_10rewarded"
            30 -> "ad_30rewarded"
            else -> null
        }

        key?.let {
            // The event is sent with an empty Bundle and skips both writers, so it has no
            // impression or common params.
            EventImpl(it, Bundle()).deliver(eventSink)
        }
    }

    override fun onCachedLanviTec(impressionData: AdImpressionInfo) {
        Event.build("ad_rewarded_cached_lanvitec") {
            impressionDataWriter.enrich(this, impressionData)
            commonParamsWriter.writeParams(this)
        }.deliver(eventSink)
    }

    /**
     * Passes the attempt through unchanged and logs no event of its own.
     */
    override fun onAttempt(attemptData: ControllerAttemptData) {
        delegate.onAttempt(attemptData)
    }
}
