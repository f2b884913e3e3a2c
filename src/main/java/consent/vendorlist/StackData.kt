/*
 * An immutable record of a stack: its id, name and description, plus the PurposeData entries it
 * groups.
 */
package consent.vendorlist

import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData

data class StackData(
        val id: Int,
        val name: String,
        val description: String,
        val purposes: List<PurposeData>
)
