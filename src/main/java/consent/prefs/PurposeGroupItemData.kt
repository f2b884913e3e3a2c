/*
 * Expandable group entry of kind 4 with a nullable selection and its child purpose entries; items
 * and state expose these same fields under other names.
 */
package consent.prefs

import com.google.android.gms.common.internal.Objects
import consent3.BaseConsentValue
import consent3.Expandable

internal data class PurposeGroupItemData(
    override var isExpanded: Boolean,
    var isSelected: Boolean?,
    val id: Int,
    val title: String,
    val purposes: List<PurposeItemData>,
) : BaseConsentValue(4), Expandable {

    /**
     * Keyed by the group id only, so changes to title, selection or children keep the same value.
     */
    override val value: Int = Objects.hashCode(4, id)

    /** Names the ad preferences screens use for these fields. */
    val items: List<PurposeItemData>
        get() = purposes

    val state: Boolean?
        get() = isSelected
}
