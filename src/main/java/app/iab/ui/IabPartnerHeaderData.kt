/*
 * Consent list item of type 2 holding the title and info string resources for a partner header.
 */
package app.iab.ui

import androidx.annotation.StringRes
import consent3.BaseConsentValue

data class IabPartnerHeaderData(
    @StringRes val infoResId: Int,
    @StringRes val titleResId: Int) : BaseConsentValue(2) {

    val descriptionId: Int
        get() = infoResId

    val titleId: Int
        get() = titleResId
}
