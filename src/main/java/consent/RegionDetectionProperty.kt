/*
 * Records how the region was learned under region_detection. A server source maps the region to
 * ca_server, non_eu_server or eu_server, and UNKNOWN maps to an empty string. A manual source
 * always gives no_response, and getRegion is only called for server sources.
 */
package consent

import analytics.events2.Event
import gdpr.Region as GdprRegion
import gdpr.GdprRegionProvider
import gdpr.RegionSource as GdprRegionSource
import events.EventListener2

/**
 * Dispatch detected region as event custom property.
 */
internal class RegionDetectionProperty(
    private val detector: GdprRegionProvider
) : EventListener2 {
    override fun dispatch(eventBuilder: Event.EventBuilder) {
        val state: String = when (detector.getRegionSource()) {
            GdprRegionSource.SERVER -> when (detector.getRegion()) {
                GdprRegion.US_CA -> "ca_server"
                GdprRegion.OTHER -> "non_eu_server"
                GdprRegion.EU -> "eu_server"
                GdprRegion.UNKNOWN -> ""
            }
            GdprRegionSource.MANUAL -> "no_response"
        }
        eventBuilder.putString("region_detection", state)
    }
}
