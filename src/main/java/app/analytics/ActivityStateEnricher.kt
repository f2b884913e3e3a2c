/*
 * Adds activity figures to events: each enrich call reads the current state from the provider and
 * writes the time spent and the session count into the event's params.
 */
package app.analytics

import com.adjust.sdk.ActivityStateProvider
import ets.events.EtsEvent

internal class ActivityStateEnricher(
    private val activityStateProvider: ActivityStateProvider
) : EventEnricher {

    override fun enrich(event: EtsEvent) {
        val activityState = activityStateProvider.getState()
        event.params.apply {
            putLong(KEY_TIME_SPENT, activityState.timeSpentSeconds)
            putInt(KEY_SESSION_COUNT, activityState.sessionCount)
        }
    }

    private companion object {
        const val KEY_TIME_SPENT = "time_spent"
        const val KEY_SESSION_COUNT = "session_count"
    }
}
