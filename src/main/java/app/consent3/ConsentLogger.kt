package app.consent3

import links.GdprLinkListener

/**
 * Logs events to analytics
 */
interface ConsentLogger : GdprLinkListener {
    /**
     * Implementations record the user's acceptance of ads or of terms.
     */
    fun acceptAds()
    fun acceptTerms()
}
