/*
 * Builds vendor list consent states. Every path ends in state(), which fills four
 * PurposeSelectionStores from one selector: purposes, legitimate-interest purposes, vendors and
 * legitimate-interest vendors. updateState chooses between keeping the stored state, selecting
 * everything, and the legitimate-interest default.
 */
package access

import app.consent.ConsentStatus2
import consent.vendorlist.VendorListData
import consent.vendorlist.VendorListState
import consent.vendorlist.VendorListStateProvider
import consent.vendorlist.getLegitimateInterestVendorIds
import consent.vendorlist.getMaxPurposeId
import consent.vendorlist.getMaxVendorId
import consent.vendorlist.idsFromTwo
import utils2.PurposeSelectionStore

/**
 * Vendor list choices for a consent status given without the ad preferences screens: accepting
 * selects everything, the default selects only what legitimate interest allows.
 */
object AccessChecker : VendorListStateProvider {

    override fun getStateFromConsent(vendorListResponse: VendorListData): VendorListState =
        state(vendorListResponse) { _, _ -> true }

    override fun updateState(
        initialStatus: ConsentStatus2,
        currentState: VendorListState?,
        vendorListResponse: VendorListData
    ): VendorListState? = when {
        // A stored state made for the same list version is kept whatever the status, so choices
        // are rebuilt only when the version changes.
        currentState?.version == vendorListResponse.version -> currentState
        initialStatus == ConsentStatus2.ACCEPTED -> getStateFromConsent(vendorListResponse)
        else -> getDefaultState(vendorListResponse)
    }

    override fun getDefaultState(vendorListResponse: VendorListData): VendorListState? {
        val legIntVendors = vendorListResponse.vendors.getLegitimateInterestVendorIds()
        // Consent purposes and vendors fall to else and stay unselected. For example,
        // legitimate-interest purpose 3 is selected only when idsFromTwo contains 3, and vendor 40
        // only when 40 is in legIntVendors.
        return state(vendorListResponse) { kind, id ->
            when (kind) {
                LEG_INT_PURPOSE -> id in idsFromTwo
                LEG_INT_VENDOR -> id in legIntVendors
                else -> false
            }
        }
    }

    private fun state(vendorList: VendorListData, selected: (Int, Int) -> Boolean): VendorListState {
        val purposes = vendorList.purposes.getMaxPurposeId()
        val vendors = vendorList.vendors.getMaxVendorId()
        // Ids run from 1 to the highest id in the list; a size of 0 gives an empty range and a
        // store with no ids.
        fun store(kind: Int, size: Int) = PurposeSelectionStore(size).apply {
            for (id in 1..size) set(id, selected(kind, id))
        }
        return VendorListState(
            vendorList.version, store(PURPOSE, purposes), store(LEG_INT_PURPOSE, purposes),
            store(VENDOR, vendors), store(LEG_INT_VENDOR, vendors)
        )
    }

    private const val PURPOSE = 0
    private const val LEG_INT_PURPOSE = 1
    private const val VENDOR = 2
    private const val LEG_INT_VENDOR = 3
}
