package gdpr

/**
 * Applies data.
 *
 * @param region - identified region.
 */
internal data class AppliesData(
    val region: Region,
    val gdprVendorListVersion: Int
)
