/*
 * Forwards each MoPub impression to analytics as a custom_ad_impression event carrying the
 * network, format, unit, revenue, currency and precision.
 */
package app.mopub

import analytics.events2.Event
import com.mopub.network.ImpressionData
import events2.AdsConfig

class MopubImpressionListener(private val analytics: AdsConfig) : ImpressionListener2 {
    override fun onImpression(data: ImpressionData) {
        // A missing publisher revenue is reported as 0.0 instead of being omitted.
        Event.EventBuilder("custom_ad_impression")
            .put("ad_platform", "MoPub")
            .put("ad_source", data.networkName)
            .put("ad_format", data.adUnitFormat)
            .put("ad_unit_name", data.adUnitName)
            .put("value", data.publisherRevenue?.toDouble() ?: 0.0)
            .put("currency", data.currency)
            .put("precision", data.precision)
            .build()
            .deliver(analytics)
    }
}
