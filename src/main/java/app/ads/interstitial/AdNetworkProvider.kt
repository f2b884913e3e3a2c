package app.ads.interstitial

import ads.impression.ImpressionId
import android.app.Activity
import app.bid.PreBidValue
import app.rx2.v_2
import sdk.status.SdkState

internal interface AdNetworkProvider : SdkState {

    /**
     * preBidValue may be null; the outcome arrives as an AdLoadResult.
     */
    fun loadAd(activity: Activity,
               adRequestId: ImpressionId,
               preBidValue: PreBidValue?): v_2<AdLoadResult>
}
