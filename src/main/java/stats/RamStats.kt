/*
 * Holds the available, total and threshold RAM figures plus a low-memory flag, and reports them in
 * megabytes as readable text or as analytics event fields.
 */
package stats

import analytics.events2.Event
import events.EventListener2

internal data class RamStats(
        val ramAvailable: Long,
        val ramTotal: Long,
        val ramThreshold: Long,
        val isLowMemory: Boolean
) : EventListener2 {

    override fun toString(): String {
        return "RAM:\n" +
                "available=${ramAvailable / 1_000_000}MB,\n" +
                "total=${ramTotal / 1_000_000}MB,\n" +
                "threshold=${ramThreshold / 1_000_000}MB,\n" +
                "isLowMemory=$isLowMemory"
    }

    override fun dispatch(eventBuilder: Event.EventBuilder) {
        // Division by 1_000_000 truncates, so 2_500_000 is sent as 2.
        eventBuilder.putLong("ram_available", ramAvailable / 1_000_000)
        eventBuilder.putLong("ram_total", ramTotal / 1_000_000)
        eventBuilder.putLong("ram_threshold", ramThreshold / 1_000_000)
        // The event receives the flag through putInt, so it is sent as 1 or 0.
        eventBuilder.putInt("ram_is_low", if (isLowMemory) 1 else 0)
    }
}
