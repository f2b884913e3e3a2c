/*
 * Fans one event builder out to several listeners, each adding its parameters in the set's
 * iteration order.
 */
package events

import analytics.events2.Event

/**
 * Lets each of [listeners] add its parameters, in their order.
 */
class CompositeEventListener(private val listeners: Set<EventListener2>) : EventListener2 {

    override fun dispatch(eventBuilder: Event.EventBuilder) {
        listeners.forEach { it.dispatch(eventBuilder) }
    }
}
