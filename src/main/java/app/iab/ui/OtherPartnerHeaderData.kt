package app.iab.ui

import androidx.annotation.StringRes
import consent3.BaseConsentValue

/**
 * Type tag 4; isSelected is mutable for checkbox toggling.
 */
data class OtherPartnerHeaderData(
    val allPurposesSelected: Boolean,
    var selected: Boolean,
    @StringRes val titleResId: Int) : BaseConsentValue(4) {

    /** The other partners can be chosen only while every purpose is selected. */
    val selectable: Boolean
        get() = allPurposesSelected

    val checkboxTitleId: Int
        get() = titleResId
}
