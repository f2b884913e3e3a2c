/*
 * Reports a waterfall as one ad_attempt_waterfall analytics event: the impression id adds its own
 * parameters, ad_type is the fixed ad format, and the attempt list is serialized to JSON with
 * WaterfallJson before delivery through analytics.
 */
package dordalix

import ads.impression.ImpressionId
import ads.session.AdFormat2
import analytics.events2.Event
import events2.AdsConfig
import waterfall.tracking.WaterfallData

internal class DordaLixReporter(
    private val adType: AdFormat2,
    private val analytics: AdsConfig
) : WaterfallReporter {

    override fun report(impressionId: ImpressionId, waterfallData: WaterfallData) {
        val event = Event.Builder("ad_attempt_waterfall").apply {
            impressionId.addTo(this)
            param("ad_type", adType)
            param("waterfall", WaterfallJson.gson.toJson(waterfallData.attempts, WaterfallJson.attemptsType))
        }.build()
        Event.deliver(event, analytics)
    }
}
