/*
 * Describes how an event is routed. EventInfoImpl derives its services by removing the disabled
 * ids from the four known names.
 */
package analytics.events2

/**
 * How an event is handled: the services (trackers, by name) it goes to, whether it waits for GDPR
 * consent, whether it is sent at once, and its Adjust token.
 */
interface EventInfo {
    val services: Collection<String>
    val isGdprEvent: Boolean
    val isImmediate: Boolean
    val adjustEventId: String?

    companion object {
        // Analytics sends an event only to sinks whose name is in its services. A sink whose name
        // is not in this list gets no event whose info is built from this list.
        val ALL_SERVICES: List<String> = listOf("adjust", "facebook", "firebase", "ets")
    }
}

/**
 * Info of a configured event; [disableForIds] names the services it does not go to.
 */
class EventInfoImpl(
    disableForIds: Set<String>,
    override val adjustEventId: String?,
    override val isGdprEvent: Boolean,
    override val isImmediate: Boolean
) : EventInfo {
    /**
     * Computed once and kept in this list's order. For example, disabling facebook leaves adjust,
     * firebase and ets; an unknown id removes nothing.
     */
    override val services: Collection<String> = EventInfo.ALL_SERVICES - disableForIds

    override fun toString(): String = "EventInfo(services=$services, gdpr=$isGdprEvent, immediate=$isImmediate)"
}
