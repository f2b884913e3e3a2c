/*
 * Builds AdsPartnerListState values for bool partners. The full state comes from consent status,
 * vendor list state, defaults and a legacy TCF flag; the narrower states are derived from the
 * partner list alone.
 */
package app.ads.partners

import app.consent.ConsentStatus2 as ConsentStatus
import consent.vendorlist.VendorListState

interface AdsPartnerStateProvider {

    fun createFullState(
        consentStatus: ConsentStatus,
        vendorListState: VendorListState,
        defaultPartnerListStateInfo: AdsPartnerListState,
        useLegacyTCF: Boolean,
        boolPartners: List<AdsBoolPartnerData>
    ): AdsPartnerListState

    fun createIabConsentState(boolPartners: List<AdsBoolPartnerData>): AdsPartnerListState

    fun createConsentState(boolPartners: List<AdsBoolPartnerData>): AdsPartnerListState
}
