/*
 * Consent list header of type 1 with a checkbox title and a nullable selected state.
 */
package app.iab.ui

import androidx.annotation.StringRes
import consent3.BaseConsentValue

data class PartnerHeaderData(
    var selected: Boolean?,
    @StringRes val titleResId: Int) : BaseConsentValue(1) {

    val checkboxTitleId: Int
        get() = titleResId
}
