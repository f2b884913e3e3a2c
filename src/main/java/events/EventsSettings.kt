package events

/**
 * Stored state of the analytics events.
 */
interface EventsSettings {

    /** Takes over an event marked as sent in the legacy settings. */
    fun migrateEvent(name: String)
}
