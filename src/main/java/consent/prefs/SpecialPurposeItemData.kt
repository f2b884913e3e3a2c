/*
 * Expandable special-purpose entry of kind 5 with its own id, title and description, plus the
 * PurposeData that purpose exposes.
 */
package consent.prefs

import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData
import com.google.android.gms.common.internal.Objects
import consent3.BaseConsentValue
import consent3.Expandable

internal data class SpecialPurposeItemData(
    override var isExpanded: Boolean,
    val id: Int,
    val title: String,
    val description: String,
    val specialPurposeData: PurposeData
) : BaseConsentValue(5), Expandable {
    /**
     * Uses id and not specialPurposeData.purposeId, so the two may differ without affecting value.
     */
    override val value: Int = Objects.hashCode(5, id)

    val purpose: PurposeData
        get() = specialPurposeData
}
