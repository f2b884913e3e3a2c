/*
 * Base of the trackers that Analytics feeds; each tracker has its own readiness subject.
 */
package analytics.sinks

import analytics.events2.Event
import analytics.events2.EventInfo
import analytics.events2.RevenueEvent
import io.reactivex.subjects.CompletableSubject

/**
 * A tracker that events go to, known to the event info by [name]. Events wait until
 * [givenObserver] completes, which the tracker does once it is ready.
 */
abstract class EventSink(val name: String) {

    /**
     * Completing it once releases the queued events. An error ends this sink's subscription in
     * Analytics.
     */
    val givenObserver: CompletableSubject = CompletableSubject.create()

    abstract fun trackEvent(event: Event, eventInfo: EventInfo)

    /**
     * A sink that does not override this gets revenue events through trackEvent.
     */
    open fun trackRevenue(event: RevenueEvent, eventInfo: EventInfo) = trackEvent(event, eventInfo)
}
