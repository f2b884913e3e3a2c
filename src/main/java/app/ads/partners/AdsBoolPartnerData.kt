/*
 * Name, text resources and policy URL for a consentable partner outside the IAB list.
 */
package app.ads.partners

import androidx.annotation.StringRes

data class AdsBoolPartnerData(
    val name: String,
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
    val privacyPolicyUrl: String
)
