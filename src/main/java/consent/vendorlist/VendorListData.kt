/*
 * An immutable snapshot of a whole vendor list: its version and language, plus its purpose,
 * special-purpose, feature, stack and vendor lists.
 */
package consent.vendorlist

import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData

data class VendorListData(
        val version: Int,
        val language: String,

        val purposes: List<PurposeData>,
        val specialPurposes: List<PurposeData>,
        val features: List<PurposeData>,
        val stacks: List<StackData>,
        val vendors: List<VendorData>
)
