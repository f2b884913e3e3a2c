package app.consent3

import links.GdprLinkListener as LinkTracker

/**
 * Logs events to analytics
 */
interface ConsentLogger : LinkTracker {
    /**
     * Implementations record the user's acceptance of ads or of terms.
     */
    fun acceptAds()
    fun acceptTerms()
}
