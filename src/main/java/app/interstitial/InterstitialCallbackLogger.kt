/*
 * Logs one interstitial ad's lifecycle callbacks as analytics events tied to the impression data
 * it was created with. Each callback goes through deliver, which adds the shared impression and
 * tracker fields before its own placement and timing values. impressionTime is set by onImpression
 * and is the reference for click and close timings. Expiry and view failure are timed from the
 * impression data's end time.
 */
package app.interstitial

import ads.impression.AdImpressionInfo
import ads.mopub.ActivityUtils
import analytics.events2.Event
import analytics.events2.EventImpl
import app.dependencies.SdkDependencies

internal class InterstitialCallbackLogger(
    private val impressionData: AdImpressionInfo,
    di: SdkDependencies,
) : InterstitialCallbacks {
    private val tracker = di.tracker
    private val clock = di.registry
    private val sender = di.loader
    private val paramsBuilder = di.settings
    private val eventSink = di.services
    /**
     * Written only by onImpression; onClick and onClosed read it.
     */
    private var impressionTime = 0L


    override fun onExpired() {
        deliver("ad_interstitial_expired") {
            putString("time_1s",
                ActivityUtils.secondsBetween(impressionData.endTime, clock.nowMillis()))
        }
    }

    override fun onClick(screen: String?) {
        deliver("ad_interstitial_click") {
            putString("placement", screen)
            putString("time_1s",
                ActivityUtils.secondsBetween(impressionTime, clock.nowMillis()))
        }
    }

    override fun onImpression(screen: String?) {
        // Recorded before delivery so that this event's own time_1s uses the same instant that
        // later click and close events measure from.
        impressionTime = clock.nowMillis()
        deliver("ad_interstitial_impression") {
            putString("placement", screen)
            putString("time_1s",
                ActivityUtils.secondsBetween(impressionData.endTime, impressionTime))
            putString("time_request_1s",
                ActivityUtils.secondsBetween(impressionData.startTime,
                    impressionData.endTime))
        }
    }

    override fun onViewFailed(screen: String) {
        deliver("ad_interstitial_viewFailed") {
            putString("placement", screen)
            putString("time_1s",
                ActivityUtils.secondsBetween(impressionData.endTime, clock.nowMillis()))
        }
    }

    override fun onClosed(screen: String?) {
        deliver("ad_interstitial_closed") {
            putString("placement", screen)
            putString("time_1s",
                ActivityUtils.secondsBetween(impressionTime, clock.nowMillis()))
        }
    }

    private fun deliver(eventName: String, extras: Event.EventBuilder.() -> Unit) {
        val builder = Event.EventBuilder(eventName)
        paramsBuilder.enrich(builder, impressionData)
        tracker.enrich(builder)
        // Caller-specific fields go in after the shared enrichment, right before build and
        // delivery through the loader.
        builder.extras()
        Event.EventDefaults.deliver(builder.build() as EventImpl, sender)
    }
}
