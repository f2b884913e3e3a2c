package ads.interstitial

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * A bridge class between ad network sdk callback and our custom load callback.
 */
internal class AdMobLoadCallbackDelegate(
    var delegate: InterstitialAdLoadCallback?
) : InterstitialAdLoadCallback() {

    /**
     * Called when an ad request failed.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // The failure is forwarded only while a delegate is set. With a null delegate it is
        // dropped.
        delegate?.onAdFailedToLoad(loadAdError)
    }

    /**
     * Called when an ad is successfully loaded.
     *
     * @param intertitialAd the loaded interstitial ad.
     */
    override fun onAdLoaded(intertitialAd: InterstitialAd) {
        // With a null delegate the loaded ad is not passed on.
        delegate?.onAdLoaded(intertitialAd)
    }
}
