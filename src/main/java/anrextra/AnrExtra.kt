/*
 * Hook that adds parameters to a report's event builder.
 */
package anrextra

import analytics.events2.Event

/**
 * Extra data added to an ANR or crash report.
 */
interface AnrExtra {
    fun enrich(eventBuilder: Event.EventBuilder)
}
