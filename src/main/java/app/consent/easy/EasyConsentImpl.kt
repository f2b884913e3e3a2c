/*
 * Consent store for the terms state. Consent counts as given only once the stored state is
 * ACCEPTED, so UNKNOWN reads as not given.
 */
package app.consent.easy

import analytics.AnalyticsTracker
import consent5.AbstractConsentStore
import easyconsent.EasyConsentSettings

class EasyConsentImpl(
    settings: EasyConsentSettings,
    clock: AnalyticsTracker
) : AbstractConsentStore<EasyConsentState>(settings, clock), EasyConsent {

    override val isConsentGiven: Boolean
        get() = state == EasyConsentState.ACCEPTED
}
