package ads.attempt

import ads.impression.AdImpressionInfo
import app.bid.Bid2

/** A bid's price, which bids give as CPM. */
internal fun bidCpm(bid: Bid2): Double = bid.price.toDouble()

/** An impression's revenue as CPM (per thousand impressions). */
internal fun impressionCpm(info: AdImpressionInfo): Double = info.revenue * 1000
