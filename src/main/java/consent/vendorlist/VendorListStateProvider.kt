/*
 * Declares how a VendorListState is derived from vendor list data: from consent, as a default, or
 * by updating a possibly null current state for an initial status; nullable results allow no
 * state.
 */
package consent.vendorlist

import app.consent.ConsentStatus2 as ConsentStatus
import consent.vendorlist.VendorListState as VendorListStateInfo

interface VendorListStateProvider {
    fun getStateFromConsent(vendorListResponse: VendorListData): VendorListStateInfo
    fun updateState(
        initialStatus: ConsentStatus,
        currentState: VendorListStateInfo?,
        vendorListResponse: VendorListData
    ): VendorListStateInfo?

    fun getDefaultState(vendorListResponse: VendorListData): VendorListStateInfo?
}
