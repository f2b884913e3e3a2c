/*
 * Keeps the editable GDPR consent selections for one vendor list and derives vendor, partner and
 * overall status from them. update takes saved stores from the given state where present;
 * otherwise it sizes empty stores by the highest purpose or vendor id. It then records the
 * selectable and required vendor sets, optionally applies defaults, and snapshots the result.
 * applyVendorConsents recomputes each listed vendor's and partner's flag from the purpose stores,
 * consentState wraps the live stores for saving, and consentStatus condenses all groups into one
 * value. The lateinit fields must be set by update or clear before any getter reads them.
 */
package consent3

import app.ads.partners.AdsBoolPartnerData
import app.ads.partners.AdsPartnerListState
import app.consent.ConsentStatus2
import app.consent.GdprConsentStateInfo
import booleans.allSameOrNull
import consent.vendorlist.VendorListData
import consent.vendorlist.VendorData
import consent.vendorlist.VendorListState
import consent.vendorlist.allIds
import consent.vendorlist.getLegitimateInterestVendorIds
import consent.vendorlist.getMaxPurposeId
import consent.vendorlist.getMaxVendorId
import consent.vendorlist.getVendorIdsWithOnlySpecialPurposes
import consent.vendorlist.idsFromTwo
import utils2.PurposeSelectionStore

internal class ConsentDataImpl : ConsentData {

    /**
     * Set only at the end of update and reset by clear; hasChanged reports false while it is
     * unset.
     */
    private var initialized: Boolean = false

    override lateinit var purposesConsent: PurposeSelectionStore
    override lateinit var legIntPurposesConsent: PurposeSelectionStore
    
    override lateinit var selectableVendorIds: Set<Int>
    override lateinit var vendorsConsent: PurposeSelectionStore
    /**
     * Vendor ids from getLegitimateInterestVendorIds; update preselects them, and consentStatus
     * checks only these vendors.
     */
    lateinit var selectableLegIntVendorIds: Set<Int>
    override lateinit var legIntVendorsConsent: PurposeSelectionStore
    
    override lateinit var adsBoolPartnerList: List<AdsBoolPartnerData>
    override lateinit var adsBoolPartnersConsent: MutableMap<String, Boolean>

    override val purposeIds: Set<Int> = allIds
    override val flexiblePurposeIds: Set<Int> = idsFromTwo

    public override var consentInfo: VendorListData? = null
    /**
     * Copied from the vendor list's version in update, and -1 until then and after clear; it is
     * written into consentState.
     */
    public var policyVersion: Int = -1
    public override lateinit var vendorList: List<VendorData>

    public override val isInitialized: Boolean
        get() = initialized

    /**
     * Vendors from getVendorIdsWithOnlySpecialPurposes; applyVendorConsents always marks them
     * consented, whatever the purpose selection.
     */
    private lateinit var requiredVendorIds: Set<Int>
    
    /**
     * State captured at the end of update, which hasChanged compares with the live state.
     */
    private var gdprConsentState: GdprConsentStateInfo? = null

    override fun update(
        consentInfo: VendorListData,
        adsBoolPartnerList: List<AdsBoolPartnerData>,
        gdprConsentStateInfo: GdprConsentStateInfo,
        applyVendorConsents: Boolean
    ) {
        
        val purposesCount = consentInfo.purposes.getMaxPurposeId()
        // A saved store is taken as is, so edits go straight into it; without one, a fresh store
        // is sized by the highest purpose id.
        purposesConsent = gdprConsentStateInfo.vendorListStateInfo?.purposes
            ?: PurposeSelectionStore(purposesCount)
        
        legIntPurposesConsent = gdprConsentStateInfo.vendorListStateInfo?.legIntPurposes
            ?: PurposeSelectionStore(purposesCount)

        this.consentInfo = consentInfo
        this.policyVersion = consentInfo.version
        this.vendorList = consentInfo.vendors

        val vendorsCount = consentInfo.vendors.getMaxVendorId()
        // Only vendors with at least one purpose can be chosen by the user, and LinkedHashSet
        // keeps vendor-list order.
        selectableVendorIds = consentInfo.vendors.filter { it.purposes.isNotEmpty() }.mapTo(LinkedHashSet()) { it.id }
        requiredVendorIds = consentInfo.vendors.getVendorIdsWithOnlySpecialPurposes()
        vendorsConsent = gdprConsentStateInfo.vendorListStateInfo?.vendors
            ?: PurposeSelectionStore(vendorsCount)
        
        selectableLegIntVendorIds = consentInfo.vendors.getLegitimateInterestVendorIds()
        legIntVendorsConsent = gdprConsentStateInfo.vendorListStateInfo?.legIntVendors
            ?: PurposeSelectionStore(vendorsCount)

        this.adsBoolPartnerList = adsBoolPartnerList
        adsBoolPartnersConsent = gdprConsentStateInfo.adsPartnerListStateInfo?.boolPartnersConsent?.toMutableMap()
            ?: mutableMapOf()

        // Legitimate-interest vendors and flexible purposes are selected first, so
        // applyVendorConsents below derives vendor flags from the preselected purposes.
        if (applyVendorConsents) {
            selectableLegIntVendorIds.forEach { vendorId ->
                legIntVendorsConsent.setSelected(vendorId, true)
            }
            idsFromTwo.forEach { purposeId ->
                legIntPurposesConsent.setSelected(purposeId, true)
            }
            this.applyVendorConsents()
        }

        // The snapshot is taken after any defaults are applied, so the defaults alone do not make
        // hasChanged true.
        gdprConsentState = consentState.snapshot()
        
        initialized = true
    }

    public override fun applyVendorConsents() {
        // Example: a selectable vendor with purposes 1 and 3 gets consent when purposes 1 and 3
        // are selected, even if 2 is not; a required vendor gets consent regardless.
        vendorList.forEach { vendor ->
            
            
            val isVendorThroughVendorsAllowed = selectableVendorIds.contains(vendor.id) && vendor.purposes.all { purposeConsent ->
                purposesConsent.isSelected(purposeConsent.purposeId)
            }
            vendorsConsent.setSelected(
                vendor.id,
                isVendorThroughVendorsAllowed || requiredVendorIds.contains(vendor.id)
            )
            
            
           
            // A vendor with no legitimate-interest purposes is cleared here, because all on an
            // empty list would otherwise be true.
            val isVendorThroughLegIntAllowed = vendor.legIntPurposes.isNotEmpty() &&
                vendor.legIntPurposes.all { purposeConsent -> legIntPurposesConsent.isSelected(purposeConsent.purposeId) }
            legIntVendorsConsent.setSelected(vendor.id, isVendorThroughLegIntAllowed)
        }

        
        
        // Partners carry no per-purpose data, so each one gets true only when every purpose id is
        // selected, and false otherwise.
        val allPurposesGiven = purposeIds.all { purposeId -> purposesConsent.isSelected(purposeId) }
        
        adsBoolPartnerList.forEach { partner ->
            adsBoolPartnersConsent[partner.name] = allPurposesGiven
        }
    }
    
    /**
     * False before update; after it, true when the live state does not equal the snapshot.
     */
    public override fun hasChanged(): Boolean = initialized && gdprConsentState != consentState

    /**
     * Built anew on each read from the live stores, so it reflects every edit made so far.
     */
    public override val consentState: GdprConsentStateInfo
        get() {
            val vendorListState = VendorListState(
                version = policyVersion,
                purposes = purposesConsent,
                legIntPurposes = legIntPurposesConsent,
                vendors = vendorsConsent,
                legIntVendors = legIntVendorsConsent
            )
            val partnerListState = AdsPartnerListState(adsBoolPartnersConsent)
            return GdprConsentStateInfo(vendorListState, partnerListState)
        }

    /**
     * Returns to the uninitialized state with empty stores and sets; isInitialized stays false
     * until update runs again.
     */
    override fun clear() {
        initialized = false
        gdprConsentState = null
        purposesConsent = PurposeSelectionStore()
        legIntPurposesConsent = PurposeSelectionStore()
        
        selectableVendorIds = emptySet()
        vendorsConsent = PurposeSelectionStore()
        selectableLegIntVendorIds = emptySet()
        legIntVendorsConsent = PurposeSelectionStore()
        
        adsBoolPartnerList = emptyList()
        adsBoolPartnersConsent = mutableMapOf()
        
        policyVersion = -1
        consentInfo = null
        vendorList = emptyList()
    }

    public override val consentStatus: ConsentStatus2
        get() {
            
            // A group with mixed values yields null, which leaves the status partial.
            val defaultValue = ConsentStatus2.PARTIAL
        
            
            // Each group must be uniform, all true or all false, before the groups are compared
            // with each other.
            val allPurposes =
                purposeIds.map { purposesConsent.isSelected(it) }.allSameOrNull() ?: return defaultValue
            
            val allLegIntPurposes = flexiblePurposeIds.map {
                legIntPurposesConsent.isSelected(it)
            }.allSameOrNull() ?: return defaultValue
            
            val allVendors = selectableVendorIds.map {
                vendorsConsent.isSelected(it)
            }.allSameOrNull() ?: return defaultValue
            
            val allLegIntVendors = selectableLegIntVendorIds.map {
                legIntVendorsConsent.isSelected(it)
            }.allSameOrNull() ?: return defaultValue
            
            // A partner missing from the map counts as not consented.
            val allPartners = adsBoolPartnerList.map {
                adsBoolPartnersConsent[it.name] ?: false
            }.allSameOrNull() ?: return defaultValue
            
            // Example: purposes, vendors and partners all true but legitimate-interest vendors all
            // false gives null here, and so PARTIAL.
            val allTogether = arrayOf(
                allPurposes, allLegIntPurposes, allVendors, allLegIntVendors, allPartners
            ).toList().allSameOrNull()

            return when (allTogether) {
                true -> ConsentStatus2.ACCEPTED
                false -> ConsentStatus2.REJECTED
                else -> defaultValue
            }
        }
}
