/*
 * Passes reward events to a replaceable listener. Once listener is null, later rewards are ignored
 * without error.
 */
package app.ads.rewarded

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

class RewardListenerWrapper(
    var listener: OnUserEarnedRewardListener?
) : OnUserEarnedRewardListener {

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        listener?.onUserEarnedReward(rewardItem)
    }
}
