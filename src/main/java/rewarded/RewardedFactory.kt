/*
 * Contract for starting a rewarded auction from an activity, an impression id and an optional
 * price that may be null.
 */
package rewarded

import ads.flow2.AdInstance
import ads.impression.ImpressionId
import android.app.Activity
import app.auction.Auction
import app.provider.AdStatusHolder

/**
 * Top-level interface for Rewarded modules.
 */
internal interface RewardedFactory : AdStatusHolder {
    fun createRewardedAd(activity: Activity, impressionId: ImpressionId, price: Double?): Auction<AdInstance>
}
