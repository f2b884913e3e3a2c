/*
 * Reports the display-phase analytics events for one rewarded ad whose AdImpressionInfo is fixed
 * at construction. Each method enriches the event with that impression data and the common params,
 * then delivers it. onImpression stores a timestamp that onClick, onClosed and onFinished measure
 * against, so those timings assume onImpression ran first. onViewFailed and onExpired instead
 * measure from impressionData.endTime.
 */
package rewarded.events

import ads.impression.AdImpressionInfo
import analytics.events2.Event
import app.dependencies.SdkDependencies
import ads.mopub.ActivityUtils.Companion.secondsBetween as timeBetween

internal class RewardedPlacementReporterImpl(
    private val impressionData: AdImpressionInfo,
    di: SdkDependencies
) : RewardedPlacementReporter {

    private val clock = di.registry
    private val eventSink = di.loader
    private val impressionDataWriter = di.settings
    private val commonParamsWriter = di.tracker

    /**
     * Holds 0 until onImpression runs. Click, close or finish events sent before it measure
     * time_1s from 0.
     */
    private var impressionTimeMillis = 0L

    override fun onClick(placement: String) {
        Event.build("ad_rewarded_click") {
            impressionDataWriter.enrich(this, impressionData)
            commonParamsWriter.writeParams(this)
            param("placement", placement)
            param("time_1s", timeBetween(impressionTimeMillis, clock.now()))
        }.deliver(eventSink)
    }

    override fun onImpression(placement: String) {
        // The recorded time is reused below, so the impression event and later events share the
        // same instant.
        impressionTimeMillis = clock.now()
        Event.build("ad_rewarded_impression") {
            impressionDataWriter.enrich(this, impressionData)
            commonParamsWriter.writeParams(this)
            param("placement", placement)
            // time_1s here is the gap from endTime to the impression, and time_request_1s is the
            // gap from startTime to endTime. For example, startTime 1000, endTime 3000 and an
            // impression at 8000 give timeBetween(3000, 8000) and timeBetween(1000, 3000).
            param("time_1s", timeBetween(impressionData.endTime, impressionTimeMillis))
            param("time_request_1s", timeBetween(impressionData.startTime, impressionData.endTime))
        }.deliver(eventSink)
    }

    override fun onViewFailed(placement: String) {
        Event.build("ad_rewarded_viewFailed") {
            impressionDataWriter.enrich(this, impressionData)
            commonParamsWriter.writeParams(this)
            param("placement", placement)
            // Measured from endTime rather than from impressionTimeMillis, so the value is
            // meaningful even if no impression was recorded.
            param("time_1s", timeBetween(impressionData.endTime, clock.now()))
        }.deliver(eventSink)
    }

    override fun onExpired() {
        Event.build("ad_rewarded_expired") {
            impressionDataWriter.enrich(this, impressionData)
            commonParamsWriter.writeParams(this)
            // This is the only event from this class without a placement param, since onExpired
            // takes no placement.
            param("time_1s", timeBetween(impressionData.endTime, clock.now()))
        }.deliver(eventSink)
    }

    override fun onClosed(placement: String) {
        Event.build("ad_rewarded_closed") {
            impressionDataWriter.enrich(this, impressionData)
            commonParamsWriter.writeParams(this)
            param("placement", placement)
            // Time from the recorded impression to the close.
            param("time_1s", timeBetween(impressionTimeMillis, clock.now()))
        }.deliver(eventSink)
    }

    override fun onFinished(placement: String) {
        Event.build("ad_rewarded_finished") {
            impressionDataWriter.enrich(this, impressionData)
            commonParamsWriter.writeParams(this)
            param("placement", placement)
            // This uses the same impression-based timing as onClosed.
            param("time_1s", timeBetween(impressionTimeMillis, clock.now()))
        }.deliver(eventSink)
    }
}
