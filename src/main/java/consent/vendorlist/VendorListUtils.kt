/*
 * Extension helpers that select vendor ids by which purpose lists a vendor fills, and that find
 * the highest purpose id or vendor id. The fixed id sets below are used by those filters.
 */
package consent.vendorlist

import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData

/**
 * Keeps only vendors with no regular purposes whose special purposes include id 1 or 2. Ids come
 * out in list order, and duplicate ids collapse into one.
 */
internal fun List<VendorData>.getVendorIdsWithOnlySpecialPurposes(): Set<Int> {
    return this
        .filter { vendor ->
            vendor.purposes.isEmpty() &&
                    vendor.specialPurposes.isNotEmpty() &&
                    vendor.specialPurposes.any { specialPurpose -> specialPurpose.purposeId in idsOneTwo }
        }
        .mapTo(LinkedHashSet()) { vendor -> vendor.id }
}

/**
 * Keeps every vendor that has regular purposes. A vendor without them passes only under the
 * special-purpose rule above, so this result always contains that function's result.
 */
internal fun List<VendorData>.getVendorIdsWithSpecialPurposes(): Set<Int> {
    return this
        .filter { vendor ->
            vendor.purposes.isEmpty().let { isEmpty ->
                if (isEmpty) {
                    vendor.specialPurposes.isNotEmpty() &&
                            vendor.specialPurposes.any { specialPurpose -> specialPurpose.purposeId in idsOneTwo }
                } else {
                    true
                }
            }
        }
        .mapTo(LinkedHashSet()) { vendor -> vendor.id }
}

internal fun List<VendorData>.getLegitimateInterestVendorIds(): Set<Int> {
    return this
        .filter { vendor -> vendor.legIntPurposes.isNotEmpty() }
        .mapTo(LinkedHashSet()) { vendor -> vendor.id }
}

/**
 * Returns 0 for an empty list; for example, purposes with ids 3 and 7 give 7.
 */
internal fun List<PurposeData>.getMaxPurposeId(): Int {
    return maxOfOrNull { it.purposeId } ?: 0
}

internal fun List<VendorData>.getMaxVendorId(): Int {
    return maxOfOrNull { it.id } ?: 0
}

internal val allIds = setOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
internal val idsFromTwo = setOf(2, 3, 4, 5, 6, 7, 8, 9, 10)

/**
 * These special-purpose ids qualify a vendor that has no regular purposes in both filters above.
 */
internal val idsOneTwo = setOf(1, 2)

internal val idsOneToThree = setOf(1, 2, 3)
