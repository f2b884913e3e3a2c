/*
 * Turns one boolean consent into a Vungle opt-in or opt-out, then applies that same value to both
 * GDPR consent and CCPA status.
 */
package com.lorrafen.ads.fragmentation

import com.vungle.warren.Vungle

internal object VungleConsentSetter : (Boolean) -> Unit {
    override fun invoke(consentStatus: Boolean) {
        val consent = if (consentStatus) Vungle.Consent.OPTED_IN else Vungle.Consent.OPTED_OUT
        Vungle.updateConsentStatus(consent, "")
        Vungle.updateCCPAStatus(consent)
    }
}
