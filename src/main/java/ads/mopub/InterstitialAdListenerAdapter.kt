/*
 * Gives every MoPub interstitial callback an empty body, so loads, failures, shows, clicks and
 * dismissals are ignored unless a subclass overrides them.
 */
package ads.mopub

import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubInterstitial

/**
 * [MoPubInterstitial.InterstitialAdListener] whose callbacks do nothing, so a subclass overrides only those it handles.
 */
internal open class InterstitialAdListenerAdapter : MoPubInterstitial.InterstitialAdListener {
    override fun onInterstitialLoaded(interstitial: MoPubInterstitial) = Unit

    /**
     * A failed load is dropped silently here; a subclass has to override this method to react to
     * it.
     */
    override fun onInterstitialFailed(interstitial: MoPubInterstitial, errorCode: MoPubErrorCode) = Unit

    override fun onInterstitialShown(interstitial: MoPubInterstitial) = Unit

    override fun onInterstitialClicked(interstitial: MoPubInterstitial) = Unit

    override fun onInterstitialDismissed(interstitial: MoPubInterstitial) = Unit
}
