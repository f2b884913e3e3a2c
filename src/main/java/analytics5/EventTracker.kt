package analytics5

import ets.events.EtsEvent

/**
 * ETS event tracking.
 */
internal interface EventTracker {
    /**
     * Hands one event to the ETS pipeline.
     */
    fun track(event: EtsEvent)
}
