/*
 * An immutable record of one vendor: its id and name, four PurposeData lists split by kind, a
 * policy URL, and a deletion time that may be null.
 */
package consent.vendorlist

import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData

data class VendorData(
        val id: Int,
        val name: String,

        val purposes: List<PurposeData>,
        val legIntPurposes: List<PurposeData>,
        val specialPurposes: List<PurposeData>,
        val features: List<PurposeData>,

        val policyUrl: String,
        val deletedDate: Long?
)
