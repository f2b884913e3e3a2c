/*
 * A contract for starting an interstitial bid auction for an activity and impression, with an
 * optional request id.
 */
package interstitial

import ads.flow.AdInstance
import ads.impression.ImpressionId
import android.app.Activity
import app.auction.Auction
import app.provider.AdStatusHolder

internal interface InterstitialBidder : AdStatusHolder {

    fun requestBid(
            activity: Activity,
            impressionId: ImpressionId,
            adRequestId: Double?
    ): Auction<AdInstance>
}
