/*
 * Expandable consent list entry of kind 6 wrapping one feature's PurposeData, which purpose
 * exposes.
 */
package consent.prefs

import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData
import com.google.android.gms.common.internal.Objects
import consent3.BaseConsentValue
import consent3.Expandable

internal data class FeatureItemData(
    override var isExpanded: Boolean,
    val featureData: PurposeData,
) : BaseConsentValue(6), Expandable {

    /**
     * Derived from purposeId and not isExpanded, so toggling expansion leaves value unchanged.
     */
    override val value: Int = Objects.hashCode(6, featureData.purposeId)

    val purpose: PurposeData
        get() = featureData
}
