/*
 * Maps the Easy consent state to unknown or accepted and stores it under consent_easy_state each
 * time an event is built; the enum has no rejected value to map.
 */
package consent

import analytics.events2.Event
import app.consent.easy.EasyConsent
import app.consent.easy.EasyConsentState
import events.EventListener2

/**
 * Dispatch Easy Consent state as event custom property.
 */
internal class EasyConsentProperty(
    private val source: EasyConsent
) : EventListener2 {
    override fun dispatch(eventBuilder: Event.EventBuilder) {
        val state: String = when (source.state) {
            EasyConsentState.UNKNOWN -> "unknown"
            EasyConsentState.ACCEPTED -> "accepted"
        }
        eventBuilder.putString("consent_easy_state", state)
    }
}
