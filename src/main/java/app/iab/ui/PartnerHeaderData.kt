package app.iab.ui

import androidx.annotation.StringRes
import consent3.BaseConsentValue

/**
 * A null isSelected is allowed, giving a third state besides checked and unchecked.
 */
data class PartnerHeaderData(
    var isSelected: Boolean?,
    @StringRes val checkboxTitleId: Int) : BaseConsentValue(1)
