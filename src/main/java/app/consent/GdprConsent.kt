/*
 * Contract of the GDPR consent store: the status kept by the ConsentStore base, the stored vendor
 * and partner choices, the IAB consent string and the per-network consent maps that ads read.
 * saveConsent writes the status and the choices together, and the read members rebuild their
 * values from what it stored.
 */
package app.consent

import app.ads.partners.AdsPartnerList
import app.ads.partners.AdsPartnerListState
import consent.vendorlist.VendorListData
import consent.vendorlist.VendorListInfo
import consent.vendorlist.VendorListSource
import consent.vendorlist.VendorListState
import consent3.ConsentData
import consent5.ConsentStore
import io.reactivex.Single

/**
 * Store of the GDPR ads consent: its status and the purpose, vendor and partner choices behind it.
 */
interface GdprConsent : ConsentStore<ConsentStatus2> {
    /** The choices the ad preferences screens edit. */
    val consentData: ConsentData
    /**
     * Source of the vendor list version and language that vendorListInfo reports.
     */
    val vendorListRepository: VendorListSource
    /**
     * Lists the IAB and non-IAB partner networks that the consent maps cover.
     */
    val vendorListStore: AdsPartnerList

    /** The status with the stored choices, read on subscription. */
    val consentStatusSingle: Single<Pair<ConsentStatus2, GdprConsentStateInfo>>

    /** The stored purpose, vendor and partner choices. */
    val stateInfo: GdprConsentStateInfo

    /** The vendor list the choices were made on. */
    val vendorListInfo: VendorListInfo

    /** Whether GDPR applies to the user's region. */
    fun isApplied(): Boolean

    /** Whether ads may use personal data: GDPR does not apply, or the user accepted. */
    fun isGranted(): Boolean

    /**
     * The stored IAB TCF consent string.
     */
    fun getConsentString(): String

    /** Consent of each IAB partner network, by network name. */
    fun getVendorConsents(): Map<String, Boolean>

    /** Consent of each other partner network, by network name. */
    fun getPartnerConsents(): Map<String, Boolean>

    /**
     * A null vendor or partner state stores no choices, so those partners follow the status.
     */
    fun saveConsent(
        status: ConsentStatus2,
        consentInfo: VendorListData?,
        vendorStateInfo: VendorListState?,
        partnerStateInfo: AdsPartnerListState?
    )
}
