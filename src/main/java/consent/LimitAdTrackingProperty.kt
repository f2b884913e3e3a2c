package consent

import analytics.events2.Event
import lat.AppStorage as LimitAdTracking
import events.EventListener2

/**
 * Dispatch Limit Ad Tracking flag as event custom property.
 */
internal class LimitAdTrackingProperty(
    private val source: LimitAdTracking
) : EventListener2 {
    override fun dispatch(eventBuilder: Event.EventBuilder) {
        // Written as an int, 1 when limit ad tracking is on, else 0.
        eventBuilder.putInt("lat", if (source.isLimitAdTrackingEnabled()) 1 else 0)
    }
}
