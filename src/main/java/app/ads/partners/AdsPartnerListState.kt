/*
 * Consent flag for each bool partner, keyed by a string.
 */
package app.ads.partners

data class AdsPartnerListState(
    @JvmField val boolPartnersConsent: Map<String, Boolean>
)
