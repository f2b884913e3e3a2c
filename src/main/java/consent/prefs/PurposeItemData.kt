/*
 * Expandable purpose entry of kind 3 with a consent selection and a legIntSelected flag; the extra
 * accessors expose the same fields under other names without copying them.
 */
package consent.prefs

import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData
import com.google.android.gms.common.internal.Objects
import consent3.BaseConsentValue
import consent3.Expandable

internal data class PurposeItemData(
    override var isExpanded: Boolean,
    var isSelected: Boolean,
    var legIntSelected: Boolean,
    val purposeData: PurposeData,
) : BaseConsentValue(3), Expandable {

    /**
     * Based on purposeId alone, so changing the selections or expansion keeps the same value.
     */
    override val value: Int = Objects.hashCode(3, purposeData.purposeId)

    /** Names the ad preferences screens use for these fields. */
    val purpose: PurposeData
        get() = purposeData

    val state: Boolean
        get() = isSelected

    /**
     * Reads and writes legIntSelected directly. The JvmName annotations are needed because this
     * setter would otherwise compile to setLegIntSelected, which clashes with legIntSelected's own
     * setter.
     */
    var isLegIntSelected: Boolean
        @JvmName("isLegIntSelectedAlias") get() = legIntSelected
        @JvmName("setLegIntSelectedAlias") set(value) {
            legIntSelected = value
        }
}
