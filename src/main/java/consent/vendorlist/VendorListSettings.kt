package consent.vendorlist

import app.consent.ConsentStatus2 as ConsentStatus
import com.f2prateek.rx.preferences2.Preference as Setting

/**
 * A version of -1 means no vendor list has been stored yet.
 */
interface VendorListSettings {
    val vendorListVersion: Setting<Int>
    val vendorListLanguage: Setting<String>
    val state: Setting<ConsentStatus>
    val vendorListCountry: Setting<String>
}
