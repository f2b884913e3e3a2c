package consent.vendorlist

import app.bidding2.PurposeSelectionStore

/**
 * Holds one vendor list version with consent and legitimate-interest selections for purposes and
 * vendors.
 */
data class VendorListStateInfo(
    val version: Int,
    val purposes: PurposeSelectionStore,
    val legIntPurposes: PurposeSelectionStore,
    val vendors: PurposeSelectionStore,
    val legIntVendors: PurposeSelectionStore
)
