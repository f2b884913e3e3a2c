package app.iab.ui

import androidx.annotation.StringRes
import consent3.BaseConsentValue

/**
 * Type tag 4; isSelected is mutable for checkbox toggling.
 */
data class OtherPartnerHeaderData(
    val isSelectable: Boolean,
    var isSelected: Boolean,
    @StringRes val checkboxTitleId: Int) : BaseConsentValue(4)
