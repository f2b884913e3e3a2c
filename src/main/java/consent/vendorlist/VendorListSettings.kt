/*
 * Declares the reactive preferences holding the stored vendor list version, language, country and
 * consent status.
 */
package consent.vendorlist

import app.consent.ConsentStatus2 as ConsentStatus
import com.f2prateek.rx.preferences2.Preference

interface VendorListSettings {
    val vendorListVersion: Preference<Int>
    val vendorListLanguage: Preference<String>
    val state: Preference<ConsentStatus>
    val vendorListCountry: Preference<String>
}
