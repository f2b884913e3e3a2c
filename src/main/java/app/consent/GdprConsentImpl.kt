/*
 * Implements the GDPR consent store on the inherited state and setState. This class adds the
 * region check and keeps the vendor and partner choices in gdprSettings. Every read goes to
 * gdprSettings or the vendor list source at call time, so nothing is cached here. The consent maps
 * fall back to the status for any partner that has no stored choice.
 */
package app.consent

import analytics.AnalyticsTracker
import app.ads.partners.AdsPartnerList
import app.ads.partners.AdsPartnerListState
import consent.vendorlist.VendorListData
import consent.vendorlist.VendorListInfo
import consent.vendorlist.VendorListSource
import consent.vendorlist.VendorListState
import consent3.ConsentData
import consent5.AbstractConsentStore
import gdpr.GdprRegionProvider
import gdpr.Region
import io.reactivex.Single
import lat.AppStorage

class GdprConsentImpl(
    private val gdprSettings: GdprConsentSettings,
    clock: AnalyticsTracker,
    val region: GdprRegionProvider,
    private val appStorage: AppStorage,
    override val vendorListRepository: VendorListSource,
    override val vendorListStore: AdsPartnerList,
    override val consentData: ConsentData
) : AbstractConsentStore<ConsentStatus2>(gdprSettings, clock), GdprConsent {

    /**
     * Only ACCEPTED counts; PARTIAL or any other status means consent is not given.
     */
    override val isConsentGiven: Boolean
        get() = state == ConsentStatus2.ACCEPTED

    /**
     * fromCallable reads the status and the choices at each subscription, not when the property is
     * read.
     */
    override val consentStatusSingle: Single<Pair<ConsentStatus2, GdprConsentStateInfo>>
        get() = Single.fromCallable { state to gdprSettings.stateInfo.get() }

    override val stateInfo: GdprConsentStateInfo
        get() = gdprSettings.stateInfo.get()

    override val vendorListInfo: VendorListInfo
        get() = VendorListInfo(vendorListRepository.getVendorListVersion(), vendorListRepository.getVendorListLanguage())

    /**
     * Only the EU region counts; any other region means GDPR does not apply.
     */
    override fun isApplied(): Boolean = region.getRegion() == Region.EU

    /**
     * Outside the EU this is true whatever the status.
     */
    override fun isGranted(): Boolean = !isApplied() || state == ConsentStatus2.ACCEPTED

    override fun getConsentString(): String = gdprSettings.iabTcfString.get()

    /** Without stored choices every partner follows the status. */
    override fun getVendorConsents(): Map<String, Boolean> {
        // Example: with stored vendors {12 to false} and status ACCEPTED, the partner with
        // vendorId 12 maps to false and every other partner to true. With no stored vendor state,
        // every partner follows the status.
        val vendors = gdprSettings.stateInfo.get().vendorListStateInfo?.vendors
        return vendorListStore.iabPartners.associate { partner ->
            partner.name to (vendors?.get(partner.vendorId) ?: (state == ConsentStatus2.ACCEPTED))
        }
    }

    override fun getPartnerConsents(): Map<String, Boolean> {
        // Same fallback as the vendor map, but the choices are keyed by partner name.
        val partners = gdprSettings.stateInfo.get().adsPartnerListStateInfo?.boolPartnersConsent
        return vendorListStore.boolPartners.associate { partner ->
            partner.name to (partners?.get(partner.name) ?: (state == ConsentStatus2.ACCEPTED))
        }
    }

    /** The choices are written before the status, so observers of the status read them. */
    override fun saveConsent(
        status: ConsentStatus2,
        consentInfo: VendorListData?,
        vendorStateInfo: VendorListState?,
        partnerStateInfo: AdsPartnerListState?
    ) {
        // Both choices are replaced together, so a null argument clears whatever was stored for
        // it.
        gdprSettings.stateInfo.set(GdprConsentStateInfo(vendorStateInfo, partnerStateInfo))
        setState(status)
    }
}
