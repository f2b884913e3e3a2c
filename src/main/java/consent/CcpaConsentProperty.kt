/*
 * Reads the CCPA consent state on each dispatch and writes it as unknown, accepted or rejected
 * under consent_ccpa_state. Because the when is exhaustive, a new enum value stops compilation
 * until it is mapped.
 */
package consent

import analytics.events2.Event
import consent.ccpa.CcpaConsent
import consent.ccpa.UsPrivacyStatus as CcpaConsentState
import events.EventListener2

/**
 * Dispatch CCPA consent state as event custom property.
 */
internal class CcpaConsentProperty(
    private val source: CcpaConsent
) : EventListener2 {
    override fun dispatch(eventBuilder: Event.EventBuilder) {
        val state: String = when (source.state) {
            CcpaConsentState.UNKNOWN -> "unknown"
            CcpaConsentState.ACCEPTED -> "accepted"
            CcpaConsentState.REJECTED -> "rejected"
        }
        eventBuilder.putString("consent_ccpa_state", state)
    }
}
