/*
 * Wraps an event with routing info and keeps its name, bundle and timestamp. Analytics.track makes
 * one for every event, and CustomEventBuilder builds one aimed at a single service.
 */
package analytics.events2

/**
 * An event joined with the info that says how it is handled.
 */
class EventWithInfo(val event: Event, val eventInfo: EventInfo) : Event(event.name, event.data, event.timestamp) {

    /**
     * These four overrides forward to eventInfo and replace Event's defaults.
     */
    override val services: Collection<String> get() = eventInfo.services
    override val isGdprEvent: Boolean get() = eventInfo.isGdprEvent
    override val isImmediate: Boolean get() = eventInfo.isImmediate
    override val adjustEventId: String? get() = eventInfo.adjustEventId

    override fun toString(): String = "EventWithInfo(event=$event, info=$eventInfo)"

    /**
     * Builds an event for one service (every service when none is given).
     */
    class CustomEventBuilder(name: String) : EventBuilder(name) {

        private var service: String? = null

        var adjustToken: String? = null

        fun withService(service: String?) = apply { this.service = service }

        /**
         * A null map adds nothing, and every value goes in as a string.
         */
        fun withParams(params: Map<String, String>?) = apply { params?.forEach { (key, value) -> param(key, value) } }

        override fun build(): EventWithInfo {
            // Example: service firebase disables the other three, leaving only firebase. A name
            // outside the four disables all of them, so no sink gets the event. A config entry of
            // the same name still replaces this info in Analytics.track.
            val disabled = service?.let { EventInfo.ALL_SERVICES.toSet() - it } ?: emptySet()
            return EventWithInfo(Event(name, data), EventInfoImpl(disabled, adjustToken, false, false))
        }
    }
}
