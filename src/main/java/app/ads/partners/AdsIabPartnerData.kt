/*
 * Name and IAB vendor ID of a consentable partner that is an IAB vendor.
 */
package app.ads.partners

data class AdsIabPartnerData(
    val name: String,
    val vendorId: Int
)
