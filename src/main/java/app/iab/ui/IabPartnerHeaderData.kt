package app.iab.ui

import androidx.annotation.StringRes
import consent3.BaseConsentValue

data class IabPartnerHeaderData(
    @StringRes val descriptionId: Int,
    @StringRes val titleId: Int) : BaseConsentValue(2)
