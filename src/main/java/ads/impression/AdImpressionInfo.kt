/*
 * Describes an ad impression; its default dispatch writes the impression id, format, network and
 * creative into an event.
 */
package ads.impression

import analytics.events2.Event
import ads.session.AdFormat
import com.lorrafen.ads.AdNetwork
import events.EventListener2

/**
 * The ad being shown: its impression, format, network and creative. Events about it carry these.
 */
interface AdImpressionInfo : EventListener2 {
    val id: ImpressionId
    val adType: AdFormat
    val network: AdNetwork
    val creativeId: String
    val revenue: Double
    val startTime: Long
    val endTime: Long

    override fun dispatch(eventBuilder: Event.EventBuilder) {
        // The id writes itself into the event, as impression_id.
        id.dispatch(eventBuilder)
        eventBuilder.putString("type", adType.value)
        eventBuilder.putString("networkName", network.value)
        eventBuilder.putString("creativeId", creativeId)
    }
}
