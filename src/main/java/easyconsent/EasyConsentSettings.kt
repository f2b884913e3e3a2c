/*
 * Consent settings whose stored value is an easy consent state.
 */
package easyconsent

import app.consent.easy.EasyConsentState
import consent5.ConsentSettings

interface EasyConsentSettings : ConsentSettings<EasyConsentState>
