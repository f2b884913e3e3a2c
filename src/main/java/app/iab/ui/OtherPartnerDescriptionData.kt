package app.iab.ui

import androidx.annotation.StringRes
import consent3.BaseConsentValue

/**
 * Type tag 5 marks a description row.
 */
data class OtherPartnerDescriptionData(@StringRes val descriptionId: Int) : BaseConsentValue(5)
