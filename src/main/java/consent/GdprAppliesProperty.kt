/*
 * Encodes the current GDPR region as an integer under applies: 1 for EU, 0 for OTHER, 2 for US_CA
 * and -1 for UNKNOWN. The region is read fresh on each dispatch.
 */
package consent

import analytics.events2.Event
import gdpr.Region as GdprRegion
import gdpr.GdprRegionProvider
import events.EventListener2

/**
 * Dispatch GDPR Applies flag as event number property.
 */
internal class GdprAppliesProperty(
    private val region: GdprRegionProvider
) : EventListener2 {

    override fun dispatch(eventBuilder: Event.EventBuilder) {
        val value = when (region.getRegion()) {
            GdprRegion.EU -> 1
            GdprRegion.OTHER -> 0
            GdprRegion.US_CA -> 2
            GdprRegion.UNKNOWN -> -1
        }
        eventBuilder.putInt("applies", value)
    }
}
