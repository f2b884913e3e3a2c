/*
 * Holds the available and total disk byte counts and reports both in megabytes, either as readable
 * text or as long fields on an analytics event.
 */
package stats

import analytics.events2.Event
import events.EventListener2

internal data class DiskStats(
        val diskAvailable: Long,
        val diskTotal: Long
) : EventListener2 {

    override fun toString(): String {
        return "Disk (/data):\n" +
                "available=${diskAvailable / 1_000_000}MB,\n" +
                "total=${diskTotal / 1_000_000}MB"
    }

    override fun dispatch(eventBuilder: Event.EventBuilder) {
        // Integer division truncates, so 1_999_999 bytes is sent as 1.
        eventBuilder.putLong("disk_available", diskAvailable / 1_000_000)
        eventBuilder.putLong("disk_total", diskTotal / 1_000_000)
    }
}
