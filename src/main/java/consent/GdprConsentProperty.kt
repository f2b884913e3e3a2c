/*
 * Turns the GDPR consent status into unknown, accepted, rejected or partial and stores it under
 * consent_gdpr_state. The status is read at dispatch time, so each event carries the value current
 * when it was built.
 */
package consent

import analytics.events2.Event
import app.consent.GdprConsent
import app.consent.ConsentStatus2 as GdprConsentState
import events.EventListener2

/**
 * Dispatch GDPR consent state as event custom property.
 */
internal class GdprConsentProperty(
    private val source: GdprConsent
) : EventListener2 {
    override fun dispatch(eventBuilder: Event.EventBuilder) {
        val state: String = when (source.state) {
            GdprConsentState.UNKNOWN -> "unknown"
            GdprConsentState.ACCEPTED -> "accepted"
            GdprConsentState.REJECTED -> "rejected"
            GdprConsentState.PARTIAL -> "partial"
        }
        eventBuilder.putString("consent_gdpr_state", state)
    }
}
