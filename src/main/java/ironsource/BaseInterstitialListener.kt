/*
 * No-op base for IronSource interstitial callbacks, so a subclass overrides only what it handles;
 * the nullable parameters let a callback arrive without impression data or an error.
 */
package ironsource

import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener

/**
 * IronSource interstitial listener that ignores every callback; subclasses override the ones they
 * handle.
 */
internal abstract class BaseInterstitialListener : InterstitialListener {
    override fun onInterstitialAdReady(data: ImpressionData?) {}
    override fun onInterstitialAdLoadFailed(error: IronSourceError?) {}
    override fun onInterstitialAdOpened() {}
    override fun onInterstitialAdShowFailed(error: IronSourceError?) {}
    override fun onInterstitialAdClicked() {}
    override fun onInterstitialAdClosed() {}
}
