package consent.vendorlist

import app.consent.ConsentStatus
import app.identity.Setting

/**
 * A version of -1 means no vendor list has been stored yet.
 */
interface VendorListSettings {
    val vendorListVersion: Setting<Int>
    val vendorListLanguage: Setting<String>
    val state: Setting<ConsentStatus>
    val vendorListCountry: Setting<String>
}
