/*
 * Sink that takes a built event for tracking.
 */
package events2

import analytics.events2.Event

/**
 * Where events are sent.
 */
interface AdsConfig {
    fun track(event: Event)
}
