/*
 * Reports one banner's impression and click as analytics events, each carrying the shared
 * enrichment plus the banner's placement and position label. trackImpression must run first,
 * because it records the impression time that trackClick uses for its elapsed interval.
 */
package ads.banner3

import ads.banner2.BannerPosition
import ads.impression.AdImpressionInfo
import ads.settings.AdCounters
import analytics.events2.Event.EventDefaults.deliver
import analytics.events2.Event.EventBuilder
import app.events5.EventEnricher
import app.events5.OrientationMediationEnricher
import app.dependencies.SdkDependencies
import events2.AdsConfig
import timeutils.toIntervalSeconds
import analytics.AnalyticsTracker

internal class BannerInteractionTracker(
    private val impressionData: AdImpressionInfo,
    private val position: BannerPosition,
    private val placement: String,
    dependencies: SdkDependencies
) : BannerTracker {

    private val adInfoProvider: AdCounters
    private val clock: AnalyticsTracker
    private val eventSink: AdsConfig
    private val paramsProvider: EventEnricher
    private val commonInfoProvider: OrientationMediationEnricher

    /**
     * Stays 0 until trackImpression runs, so a click tracked earlier measures its interval from 0,
     * and each further impression resets it.
     */
    private var impressionTime: Long = 0

    init {
        // Dependencies are read straight from SdkDependencies, without the cast that
        // BannerEventReporter makes.
        with(dependencies) {
            adInfoProvider = services
            clock = registry
            eventSink = loader
            paramsProvider = settings
            commonInfoProvider = tracker
        }
    }

    override fun trackClick() {
        EventBuilder("ad_banner_click").apply {
            paramsProvider.enrich(this, impressionData)
            commonInfoProvider.dispatch(this)
            param("placement", placement)
            param("place", position.label)
            param("time_1s", impressionTime.toIntervalSeconds(clock.now()))
        }.build().deliver(eventSink)
    }

    override fun trackImpression() {
        impressionTime = clock.now()
        EventBuilder("ad_banner_impression").apply {
            paramsProvider.enrich(this, impressionData)
            commonInfoProvider.dispatch(this)
            param("place", position.label)
            param("placement", placement)
            // Both intervals here come from the impression data: time_1s runs from its endTime to
            // now, and time_request_1s runs from its startTime to its endTime.
            param("time_1s", impressionData.endTime.toIntervalSeconds(clock.now()))
            param("time_request_1s", impressionData.startTime.toIntervalSeconds(impressionData.endTime))
        }.build().deliver(eventSink)
    }
}
