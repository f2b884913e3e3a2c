/*
 * Consent list item of type 5 carrying a single description string resource.
 */
package app.iab.ui

import androidx.annotation.StringRes
import consent3.BaseConsentValue

data class OtherPartnerDescriptionData(@StringRes val infoResId: Int) : BaseConsentValue(5) {

    val descriptionId: Int
        get() = infoResId
}
