/*
 * Callbacks, one per consent screen, each reporting that screen as shown.
 */
package consent.navigation

/**
 * Reports which consent screen the user sees.
 */
internal interface ImpressionTracking {
    fun trackConsentRequestLearnMore()
    fun trackTermsOptions()
    fun trackTerms()
    fun trackAdsPreferences()
    fun trackAds()
    fun trackAdsPartners()
}
