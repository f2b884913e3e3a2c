/*
 * Builds a new rewarded auction on each call from the registry's current adapter set. config is a
 * var read at call time, so reassigning it changes the timeout and minimum price only for later
 * auctions.
 */
package rewarded

import ads.flow2.AdInstance
import ads.impression.ImpressionId
import ads.session.AdFormat2
import android.app.Activity
import app.ads.dalvavel.DalvaVelConfig
import app.auction.Auction
import app.auction.AuctionRunner
import app.provider.AdapterRegistry
import app.provider.ProviderAdapter

internal class RewardedFactoryImpl(
    delegate: AdapterRegistry<RewardedBase<*>>,
    override var config: DalvaVelConfig
) : ProviderAdapter<RewardedBase<*>>(delegate), RewardedFactory {

    override fun createRewardedAd(
        activity: Activity,
        impressionId: ImpressionId,
        price: Double?
    ): Auction<AdInstance> {
        // The caller's price becomes priceFloor and may be null, while config.minPrice is passed
        // as bidFactor. The impression id goes both as request and inside params.
        return AuctionRunner(
            adFormat = AdFormat2.REWARDED,
            request = impressionId,
            dalvaVelAdapters = source.adapters,
            timeoutMillis = config.auctionTimeoutMillis,
            priceFloor = price,
            bidFactor = config.minPrice,
            params = RewardedDalvaVelParams(
                activity = activity,
                impressionId = impressionId
            )
        )
    }
}
