package analytics.batch

import ets.events.EtsEvent
import io.reactivex.Observable

/**
 * Registry of session events.
 */
internal interface SessionEventRegistry {
    /**
     * Provides the session count updates.
     */
    fun observeSessionCount(): Observable<Long>

    /**
     * Track new event.
     */
    fun trackEvent(event: EtsEvent)
}
