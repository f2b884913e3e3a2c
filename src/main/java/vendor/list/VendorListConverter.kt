/*
 * Converts a deserialized vendor list DTO into VendorListData. Purposes, special purposes and
 * features are first turned into maps keyed by their own id, and each vendor and stack then
 * resolves its id lists against those maps. An invalid purpose entry, a null version or an empty
 * language throws out of convert. A vendor or stack that fails any check is dropped and the others
 * are kept.
 */
package vendor.list

import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData
import consent.vendorlist.VendorListData
import consent.vendorlist.StackData
import consent.vendorlist.VendorData
import java.text.SimpleDateFormat
import java.util.TimeZone

class VendorListConverter(
    private val logErrors: Boolean = false,
) {

    /**
     * The three lookup maps must be built before vendors and stacks, because both resolve ids
     * through them. Vendor legitimate-interest ids resolve against the same purposes map as
     * consent purposes.
     */
    fun convert(language: String, dto: VendorListDto): VendorListData {
        // These calls run outside runCatching, so a single purpose with a null id or an empty text
        // field makes the whole conversion throw IllegalArgumentException.
        val purposes = dto.purposes.convertPurposes()
        val specialPurposes = dto.specialPurposes.convertPurposes()
        val features = dto.features.convertPurposes()

        // A missing version throws instead of defaulting, because the result needs a concrete
        // version number.
        val version = dto.vendorListVersion?.toInt()
            ?: throw IllegalArgumentException("Vendor list version must not be null")
        require(language.isNotEmpty()) { "Vendor list language must not be null" }

        // The JSON map key is ignored and the id comes from the vendor body. Each vendor runs in
        // its own runCatching, so one bad entry does not abort the list. A null vendors map gives
        // an empty list.
        val vendorList = dto.vendors?.mapNotNull { (_, vendor) ->
            runCatching {
                val rawPurposes = vendor.purposeIds.orEmpty()
                val rawLegIntPurposes = vendor.legitimateInterestPurposeIds.orEmpty()

                // intersect yields the ids the two lists share. For example, purposes [1, 2] and
                // legitimate-interest purposes [2, 3] give {2}, which rejects the vendor.
                val flexiblePurposes = rawPurposes intersect rawLegIntPurposes
                require(flexiblePurposes.isEmpty()) {
                    "Purpose ID must not be present in both purposes and legitimate interest purposes, vendor=$vendor"
                }

                // Any id absent from its lookup map fails requireNotNull and drops the vendor. For
                // example, purpose 11 is rejected when only purposes 1 to 10 were converted.
                VendorData(
                    id = requireNotNull(vendor.id) {
                        "Vendor id must not be null, vendor=$vendor"
                    },
                    name = vendor.name.let { name ->
                        require(!name.isNullOrEmpty()) {
                            "Vendor name must not be empty, vendor=$vendor"
                        }
                        // After the require check, name is smart-cast to a non-null String.
                        name
                    },
                    purposes = rawPurposes.map { id ->
                        requireNotNull(purposes[id]) { "Vendor purpose id is missing, id=$id, vendor=$vendor" }
                    },
                    legIntPurposes = rawLegIntPurposes.map { id ->
                        requireNotNull(purposes[id]) { "Vendor legitimate interest purpose id is missing, id=$id, vendor=$vendor" }
                    },
                    specialPurposes = vendor.specialPurposeIds.orEmpty().map { id ->
                        requireNotNull(specialPurposes[id]) { "Vendor special purpose id is missing, id=$id, vendor=$vendor" }
                    },
                    features = vendor.featureIds.orEmpty().map { id ->
                        requireNotNull(features[id]) { "Vendor feature id is missing, id=$id, vendor=$vendor" }
                    },
                    policyUrl = vendor.policyUrl.let { policyUrl ->
                        require(!policyUrl.isNullOrEmpty()) {
                            "Vendor policy url must not be empty, vendor=$vendor"
                        }
                        policyUrl
                    },
                    deletedDate = vendor.deletedDate?.let {
                        // A new formatter is built for each vendor, and the Z is matched as a
                        // literal. For example, "2020-06-28T00:00:00Z" parsed as UTC gives
                        // 1593302400000 ms. A string that does not parse throws, so the vendor is
                        // dropped.
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply {
                            timeZone = TimeZone.getTimeZone("UTC")
                        }.parse(it).time
                    }
                )
            }.getOrElse { error ->
                if (logErrors) error.message
                // Returning null makes mapNotNull skip the failed entry.
                null
            }
        }.orEmpty()

        // Stacks follow the same drop-on-failure rule as vendors. Their purpose ids resolve only
        // against the regular purposes map.
        val stacks = dto.stacks?.mapNotNull { (_, stack) ->
            runCatching {
                StackData(
                    id = requireNotNull(stack.id) {
                        "Stack id must not be null, stack=$stack"
                    },
                    name = stack.name.let { name ->
                        require(!name.isNullOrEmpty()) {
                            "Stack name must not be empty, stack=$stack"
                        }
                        name
                    },
                    description = stack.description.let { description ->
                        require(!description.isNullOrEmpty()) {
                            "Stack description must not be empty, stack=$stack"
                        }
                        description
                    },
                    purposes = stack.purposeIds.orEmpty().map { id ->
                        requireNotNull(purposes[id]) { "Stack purpose id is missing, id=$id, vendor=$stack" }
                    }
                )
            }.getOrElse { error ->
                if (logErrors) error.message
                null
            }
        }.orEmpty()

        // Each output list follows the iteration order of its source map's values.
        return VendorListData(
            version = version,
            language = language,
            purposes = purposes.values.toList(),
            specialPurposes = specialPurposes.values.toList(),
            features = features.values.toList(),
            stacks = stacks,
            vendors = vendorList
        )
    }

    /**
     * A null receiver yields an empty map. If two entries share an id, associateBy keeps the later
     * one. A missing consentable or rightToObject flag is treated as true.
     */
    private fun Map<String, VendorListDto.PurposeDto>?.convertPurposes(): Map<Int, PurposeData> {
        return this?.values?.map { data ->
            PurposeData(
                purposeId = requireNotNull(data.id) { "Purpose id must not be null, purpose=$data" },
                name = data.name.let { name ->
                    require(!name.isNullOrEmpty()) { "Purpose name must not be empty, purpose=$data" }
                    name
                },
                description = data.description.let { description ->
                    require(!description.isNullOrEmpty()) {
                        "Purpose description must not be empty, purpose=$data"
                    }
                    description
                },
                descriptionLegal = data.descriptionLegal.let { descriptionLegal ->
                    require(!descriptionLegal.isNullOrEmpty()) {
                        "Purpose descriptionLegal must not be empty, purpose=$data"
                    }
                    descriptionLegal
                },
                consentable = data.isConsentable ?: true,
                rightToObject = data.hasRightToObject ?: true
            )
        }?.associateBy { it.purposeId }.orEmpty()
    }
}
