package consent.vendorlist

/**
 * Version and language of the stored vendor list.
 */
data class VendorListInfo(val version: Int, val language: String)
