/*
 * Callbacks for rewarded-ad load lifecycle events and reward milestones, plus the attempt
 * reporting inherited from AttemptListener.
 */
package rewarded.events

import ads.impression.AdImpressionInfo
import ads.impression.ImpressionId
import jalritix.AttemptListener

internal interface RewardedEventListener : AttemptListener {
    fun onCached(impressionData: AdImpressionInfo)
    fun onRequested(impressionId: ImpressionId)
    fun onFailed(impressionId: ImpressionId)
    fun onNeeded(placement: String)
    fun onRewardReached(amount: Int)

    fun onCachedLanviTec(impressionData: AdImpressionInfo)
}
