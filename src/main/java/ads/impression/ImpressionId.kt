/*
 * Ids that write themselves into events as impression_id. StringImpressionId compares by its
 * string and prints as that string.
 */
package ads.impression

import analytics.events2.Event
import events.EventListener2

/**
 * Identifies one ad impression; events about the impression carry its id.
 */
interface ImpressionId : EventListener2 {
    val id: String

    override fun dispatch(eventBuilder: Event.EventBuilder) {
        eventBuilder.putString("impression_id", id)
    }
}

data class StringImpressionId(override val id: String) : ImpressionId {
    override fun toString(): String = id
}
