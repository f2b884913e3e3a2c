/*
 * Describes the consent model that a consent screen edits. It holds purpose and vendor consent
 * stores for plain and legitimate-interest consent, and boolean ad partners keyed by name. It also
 * exposes a combined state and a status derived from those stores. Callers load it with update,
 * may recompute vendor and partner consents with applyVendorConsents, and use hasChanged to test
 * for edits since loading; clear resets it.
 */
package consent3

import app.ads.partners.AdsBoolPartnerData
import app.consent.ConsentStatus2
import app.consent.GdprConsentStateInfo
import consent.vendorlist.VendorListData
import consent.vendorlist.VendorData
import utils2.PurposeSelectionStore

interface ConsentData {

    val purposeIds: Set<Int>
    val flexiblePurposeIds: Set<Int>
    val purposesConsent: PurposeSelectionStore
    val legIntPurposesConsent: PurposeSelectionStore
    val vendorList: List<VendorData>
    
    val vendorsConsent: PurposeSelectionStore
    val legIntVendorsConsent: PurposeSelectionStore
    val selectableVendorIds: Set<Int>

    val adsBoolPartnerList: List<AdsBoolPartnerData>
    val adsBoolPartnersConsent: MutableMap<String, Boolean>

    val isInitialized: Boolean
    val consentInfo: VendorListData?
    val consentState: GdprConsentStateInfo
    val consentStatus: ConsentStatus2

    fun update(
        consentInfo: VendorListData,
        adsBoolPartnerList: List<AdsBoolPartnerData>,
        consentState: GdprConsentStateInfo,
        applyVendorConsents: Boolean
    )

    fun applyVendorConsents()
    fun clear()
    fun hasChanged(): Boolean
}
