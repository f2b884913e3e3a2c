package consent

import analytics.events2.Event
import app.region.GdprRegion
import gdpr.GdprRegionProvider
import app.region.GdprRegionSource
import events.EventListener2

/**
 * Dispatch detected region as event custom property.
 */
internal class RegionDetectionProperty(
    private val detector: GdprRegionProvider
) : EventListener2 {
    override fun dispatch(eventBuilder: Event.EventBuilder) {
        // The region is read only when the source is SERVER; with no response it is ignored.
        val state: String = when (detector.getRegionSource()) {
            GdprRegionSource.SERVER -> when (detector.getRegion()) {
                GdprRegion.UsaState -> "ca_server"
                GdprRegion.NonEu -> "non_eu_server"
                GdprRegion.Valid -> "eu_server"
                // An unknown region from the server writes an empty string rather than omitting
                // the key.
                GdprRegion.Unknown -> ""
            }
            GdprRegionSource.NO_RESPONSE -> "no_response"
        }
        eventBuilder.putString("region_detection", state)
    }
}
