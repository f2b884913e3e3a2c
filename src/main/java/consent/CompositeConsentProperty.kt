/*
 * Fans one dispatch out to five consent listeners, each writing its own key into the same builder.
 * They are held in a set, so a listener passed twice runs once. Dispatch order follows setOf's
 * insertion order.
 */
package consent

import analytics.events2.Event
import events.EventListener2

/**
 * Composite implementation of Consent properties.
 */
internal class CompositeConsentProperty(
    private val ccpaProperty: EventListener2,
    private val easyProperty: EventListener2,
    private val gdprProperty: EventListener2,
    private val latProperty: EventListener2,
    private val regionProperty: EventListener2
) : EventListener2 {

    /**
     * Set of all dispatchers.
     */
    private val properties: Set<EventListener2> = setOf(
        ccpaProperty,
        easyProperty,
        gdprProperty,
        latProperty,
        regionProperty
    )

    override fun dispatch(eventBuilder: Event.EventBuilder) {
        properties.forEach {
            it.dispatch(eventBuilder)
        }
    }

}
