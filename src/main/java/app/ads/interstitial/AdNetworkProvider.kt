/*
 * Contract for interstitial providers that report SDK state and load an ad for an activity and
 * request id, with an optional pre-bid, as a single result.
 */
package app.ads.interstitial

import ads.impression.ImpressionId
import android.app.Activity
import app.bid.PreBidValue
import io.reactivex.Single
import sdk.status.SdkState

internal interface AdNetworkProvider : SdkState {

    fun loadAd(activity: Activity,
               adRequestId: ImpressionId,
               preBidValue: PreBidValue?): Single<AdLoadResult>
}
