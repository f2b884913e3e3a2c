/*
 * Turns banner lifecycle callbacks into analytics events. Request, load, failure, limit and need
 * each build a named event, add shared parameters from two enrichers and deliver it to the sink,
 * while click, display, hide and destroy only write debug logs. The request callback stamps the
 * time that load and failure later report as an elapsed interval, so a request is expected before
 * a load or failure. Attempt callbacks pass straight through to the wrapped delegate.
 */
package ads.banner3

import jalritix.AttemptListener
import ads.attempt.ControllerAttemptData
import ads.impression.AdImpressionInfo
import ads.impression.ImpressionId
import ads.log.NetworkTag
import analytics.events2.Event.EventDefaults.deliver
import analytics.events2.Event.EventBuilder
import app.events5.EventEnricher
import app.events5.OrientationMediationEnricher
import app.dependencies.SdkDependencies
import app.dependencies.SdkDependenciesImpl
import events2.AdsConfig
import timeutils.toIntervalSeconds
import analytics.AnalyticsTracker

internal class BannerEventReporter(
    private val delegate: AttemptListener,
    dependencies: SdkDependencies
) : BannerEventListener, AttemptListener by delegate {

    private val clock: AnalyticsTracker
    private val eventSink: AdsConfig
    private val paramsProvider: EventEnricher
    private val commonInfoProvider: OrientationMediationEnricher

    /**
     * Only onBannerRequested sets this, and until then it stays 0, so a load or failure reported
     * first measures its interval from 0 rather than from a request. A later request overwrites
     * it, so intervals always count from the most recent request.
     */
    private var requestTime: Long = 0

    init {
        // Unchecked cast: any other SdkDependencies implementation throws ClassCastException
        // here.
        with(dependencies as SdkDependenciesImpl) {
            // Each val is assigned exactly once inside this block, which Kotlin requires before
            // the object can be used.
            this@BannerEventReporter.clock = registry
            this@BannerEventReporter.eventSink = loader
            this@BannerEventReporter.paramsProvider = settings
            this@BannerEventReporter.commonInfoProvider = tracker
        }
    }

    override fun onBannerLoaded(impressionData: AdImpressionInfo) {
        EventBuilder("ad_banner_loaded").apply {
            paramsProvider.enrich(this, impressionData)
            commonInfoProvider.dispatch(this)
            param("time_1s", requestTime.toIntervalSeconds(clock.now()))
        }.build().deliver(eventSink)
    }

    override fun onBannerRequested(impressionId: ImpressionId) {
        requestTime = clock.now()
        EventBuilder("ad_banner_request").apply {
            paramsProvider.enrich(this)
            commonInfoProvider.dispatch(this)
            impressionId.addParams(this)
        }.build().deliver(eventSink)
    }

    override fun onBannerFailed(impressionId: ImpressionId) {
        EventBuilder("ad_banner_failed").apply {
            paramsProvider.enrich(this, null)
            commonInfoProvider.dispatch(this)
            impressionId.addParams(this)
            param("time_1s", requestTime.toIntervalSeconds(clock.now()))
        }.build().deliver(eventSink)
    }

    override fun onBannerLimited(placement: String, reason: String?) {
        EventBuilder("ad_banner_limited").apply {
            paramsProvider.enrich(this, null)
            commonInfoProvider.dispatch(this)
            param("placement", placement)
            param("reason", reason)
        }.build().deliver(eventSink)
    }

    override fun onBannerNeeded(placement: String) {
        EventBuilder("ad_banner_needed").apply {
            paramsProvider.enrich(this)
            commonInfoProvider.dispatch(this)
            param("placement", placement)
        }.build().deliver(eventSink)
    }

    /**
     * This callback and the three display-state callbacks below send no analytics event; they only
     * log the impression id.
     */
    override fun onBannerClicked(impressionData: AdImpressionInfo) {
        NetworkTag.BANNER.d { "Banner clicked: ${impressionData.id}" }
    }

    override fun onBannerDisplayed(impressionData: AdImpressionInfo) {
        NetworkTag.BANNER.d { "Banner displayed: ${impressionData.id}" }
    }

    override fun onBannerHidden(impressionData: AdImpressionInfo) {
        NetworkTag.BANNER.d { "Banner hidden: ${impressionData.id}" }
    }

    override fun onBannerDestroyed(impressionData: AdImpressionInfo) {
        NetworkTag.BANNER.d { "Banner destroyed: ${impressionData.id}" }
    }

    /**
     * Kept explicit alongside the class-level delegation; it forwards the same data to the
     * delegate unchanged.
     */
    override fun onAttempt(data: ControllerAttemptData) {
        delegate.onAttempt(data)
    }
}
