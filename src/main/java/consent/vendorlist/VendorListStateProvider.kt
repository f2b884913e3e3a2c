package consent.vendorlist

import app.consent.ConsentStatus2 as ConsentStatus
import consent.vendorlist.VendorListData as VendorListResponse
import consent.vendorlist.VendorListState as VendorListStateInfo

interface VendorListStateProvider {
    fun getStateFromConsent(vendorListResponse: VendorListResponse): VendorListStateInfo
    /**
     * Returns the new state for a vendor list response, and may return null, as may
     * getDefaultState.
     */
    fun updateState(
        initialStatus: ConsentStatus,
        currentState: VendorListStateInfo?,
        vendorListResponse: VendorListResponse
    ): VendorListStateInfo?

    fun getDefaultState(vendorListResponse: VendorListResponse): VendorListStateInfo?
}
