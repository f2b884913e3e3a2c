/*
 * Turns the vendor list and the stored consent into the rows of the ad preferences screen. A
 * purpose that belongs to a non-empty stack appears only inside that stack's group. Every row
 * starts collapsed, with its selection read from the consent data.
 */
package consent.prefs

import booleans.allSameOrNull
import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData
import consent.vendorlist.VendorListData
import consent3.BaseConsentValue
import consent3.ConsentData

/**
 * The ad preferences list: a group per vendor list stack (its purposes), single purposes outside
 * every stack, then the special purposes; features are listed apart.
 */
internal class AdPrefsUiConfigImpl : AdPrefsUiConfig {

    override fun getItems(vendorList: VendorListData, consentData: ConsentData): List<BaseConsentValue> {
        // A local builder shared by groups and singles, so a purpose shows the same consent and
        // legitimate-interest selection wherever it appears.
        fun item(purpose: PurposeData) = PurposeItemData(
            isExpanded = false,
            isSelected = consentData.purposesConsent[purpose.purposeId],
            legIntSelected = consentData.legIntPurposesConsent[purpose.purposeId],
            purposeData = purpose
        )
        val grouped = mutableSetOf<Int>()
        val groups = vendorList.stacks.filter { it.purposes.isNotEmpty() }.map { stack ->
            grouped += stack.purposes.map { it.purposeId }
            val items = stack.purposes.map(::item)
            PurposeGroupItemData(
                isExpanded = false,
                isSelected = items.map { it.isSelected }.allSameOrNull(),
                id = stack.id,
                title = stack.name,
                purposes = items
            )
        }
        // grouped is filled as a side effect of the eager groups mapping above, so this filter
        // must run after it. Example: one stack of purposes 1 and 2, with vendor purposes 1 to 4,
        // yields a group of 1 and 2, then singles 3 and 4.
        val singles = vendorList.purposes.filter { it.purposeId !in grouped }.map(::item)
        val special = vendorList.specialPurposes.map {
            SpecialPurposeItemData(false, it.purposeId, it.name, it.description, it)
        }
        return groups + singles + special
    }

    override fun getFeatureItems(vendorList: VendorListData): List<FeatureItemData> =
        vendorList.features.map { FeatureItemData(false, it) }
}
