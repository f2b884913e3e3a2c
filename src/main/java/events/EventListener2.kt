/*
 * Only dispatch is abstract; enrich, writeParams, addTo and addParams all forward to it, so an
 * implementation overrides dispatch alone and every alias follows.
 */
package events

import analytics.events2.Event

/**
 * Adds its parameters to each event built.
 */
interface EventListener2 {
    fun dispatch(eventBuilder: Event.EventBuilder)

    fun enrich(eventBuilder: Event.EventBuilder) = dispatch(eventBuilder)
    fun writeParams(eventBuilder: Event.EventBuilder) = dispatch(eventBuilder)
    fun addTo(eventBuilder: Event.EventBuilder) = dispatch(eventBuilder)
    fun addParams(eventBuilder: Event.EventBuilder) = dispatch(eventBuilder)
}
