/*
 * Declares the consent settings stores the app reads: general consent, sync, GDPR consent and
 * whether GDPR applies, LAT, CCPA and easy consent.
 */
package consent2

import app.consent.GdprConsentSettings
import consent.ccpa.CcpaStorage
import consent4.ConsentSettings
import data.sync.SyncSettings
import easyconsent.EasyConsentSettings
import flags.LatSettings
import gdpr.GdprSettings

internal interface ConsentComponent {
    val consent: ConsentSettings
    val sync: SyncSettings
    val gdpr: GdprConsentSettings
    val lat: LatSettings
    val ccpa: CcpaStorage
    val applies: GdprSettings
    val easyConsent: EasyConsentSettings
}
