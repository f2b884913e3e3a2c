/*
 * Builds an interstitial auction from the registered adapters, using the timeout and minimum price
 * of the current DalvaVel config.
 */
package interstitial

import ads.flow.AdInstance
import ads.impression.ImpressionId
import ads.session.AdFormat2
import android.app.Activity
import app.auction.Auction
import app.auction.AuctionRunner
import app.ads.dalvavel.DalvaVelConfig
import app.provider.AdLoader
import app.provider.AdapterRegistry
import app.provider.ProviderAdapter

internal class InterstitialBidderImpl(
        posbidAdapters: AdapterRegistry<AdLoader<InterstitialDalvaVelParams, AdInstance>>,
        override var config: DalvaVelConfig
) : ProviderAdapter<AdLoader<InterstitialDalvaVelParams, AdInstance>>(posbidAdapters), InterstitialBidder {

    /**
     * Creates a new AuctionRunner on every call. It passes the source's adapters, the configured
     * timeout and minimum price, a nullable adRequestId, and params that wrap the activity and
     * impression id.
     */
    override fun requestBid(activity: Activity, impressionId: ImpressionId, adRequestId: Double?): Auction<AdInstance> {
        return AuctionRunner(
                AdFormat2.INTERSTITIAL,
                impressionId,
                source.adapters,
                config.auctionTimeoutMillis,
                adRequestId,
                config.minPrice,
                InterstitialDalvaVelParams(activity, impressionId)
        )
    }
}
