package app.bidding3

import config.holder.Configurable
import app.ads.config2.ProviderConfig as BiddingConfig

/**
 * Supplies the app id and bidder token for a configurable bidding network.
 */
internal interface BiddingSource : Configurable<BiddingConfig> {
    fun getAppId(): String
    fun getBiddingToken(): String
}
