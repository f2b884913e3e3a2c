/*
 * Lifecycle hooks for one shown interstitial; only onViewFailed requires a non-null screen.
 */
package app.interstitial

interface InterstitialCallbacks {
    fun onExpired()
    fun onClick(screen: String?)
    fun onImpression(screen: String?)
    fun onViewFailed(screen: String)
    fun onClosed(screen: String?)
}
