package app.analytics

import ets.events.EtsEvent

/**
 * Interface to implement to enrich SDK events.
 */
interface EventEnricher {

    /**
     * Adds parameters to the event in place; nothing is returned.
     */
    fun enrich(event: EtsEvent)
}
