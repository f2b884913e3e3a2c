/*
 * Bid, possibly null, and placement name passed to each banner load.
 */
package app.ads.mediation

import app.bid.Bid2

internal data class BannerMediatorParams(
    val bid: Bid2?,
    val placement: String
)
