/*
 * Configurable source of an app id and a bidding token for bidders.
 */
package app.bidding3

import config.holder.Configurable
import app.ads.config2.ProviderConfig

internal interface BiddingSource : Configurable<ProviderConfig> {
    fun getAppId(): String
    fun getBiddingToken(): String
}
