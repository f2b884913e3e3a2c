/*
 * Extends SdkState with a single call that shows a rewarded ad and emits its AdShowResult.
 */
package app.ads.mediation2

import android.app.Activity
import ads.impression.ImpressionId
import app.bid.Bid2
import io.reactivex.Single
import sdk.status.SdkState

internal interface RewardedAdShower : SdkState {

    fun showRewardedAd(activity: Activity, impressionId: ImpressionId, bid: Bid2?): Single<AdShowResult>

}
