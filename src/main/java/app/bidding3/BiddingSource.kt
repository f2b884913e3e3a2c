package app.bidding3

import m3.Configurable
import v4.BiddingConfig

/**
 * Supplies the app id and bidder token for a configurable bidding network.
 */
interface BiddingSource : Configurable<BiddingConfig> {
    fun getAppId(): String
    fun getBiddingToken(): String
}
