/*
 * Builds the non-IAB partners' consent maps from the consent status, with one entry per partner
 * name. An empty partner list gives an empty map.
 */
package app.ads.partners

import app.consent.ConsentStatus2
import consent.vendorlist.VendorListState

/**
 * Consent of the non-IAB partners: every partner follows the overall choice.
 */
object AdsPartnerStateProviderImpl : AdsPartnerStateProvider {

    /**
     * ACCEPTED sets every partner true, PARTIAL returns the given default state unchanged, and any
     * other status sets every partner false.
     */
    override fun createFullState(
        consentStatus: ConsentStatus2,
        vendorListState: VendorListState,
        defaultPartnerListStateInfo: AdsPartnerListState,
        useLegacyTCF: Boolean,
        boolPartners: List<AdsBoolPartnerData>
    ): AdsPartnerListState = when (consentStatus) {
        ConsentStatus2.ACCEPTED -> createConsentState(boolPartners)
        ConsentStatus2.PARTIAL -> defaultPartnerListStateInfo
        else -> AdsPartnerListState(boolPartners.associate { it.name to false })
    }

    /**
     * Every listed partner is always marked false here.
     */
    override fun createIabConsentState(boolPartners: List<AdsBoolPartnerData>): AdsPartnerListState =
        AdsPartnerListState(boolPartners.associate { it.name to false })

    override fun createConsentState(boolPartners: List<AdsBoolPartnerData>): AdsPartnerListState =
        AdsPartnerListState(boolPartners.associate { it.name to true })
}
