/*
 * Forwards rewarded load results to an inner callback that can be swapped out. Once callback is
 * set to null, later load results are dropped without error.
 */
package app.ads.rewarded

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class LoadCallbackWrapper(var callback: RewardedAdLoadCallback?) :
    RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        callback?.onAdFailedToLoad(loadAdError)
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        callback?.onAdLoaded(rewardedAd)
    }
}
