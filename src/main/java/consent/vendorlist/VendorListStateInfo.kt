/*
 * Bundles a vendor list version with four PurposeSelectionStore selection sets for purposes and
 * vendors.
 */
package consent.vendorlist

import utils2.PurposeSelectionStore

data class VendorListState(
    val version: Int,
    @JvmField val purposes: PurposeSelectionStore,
    @JvmField val legIntPurposes: PurposeSelectionStore,
    @JvmField val vendors: PurposeSelectionStore,
    @JvmField val legIntVendors: PurposeSelectionStore
)
