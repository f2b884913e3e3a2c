package rewarded

import ads.flow2.AdInstance
import ads.impression.ImpressionId
import ads.session.AdFormat2
import android.app.Activity
import app.ads.dalvavel.DalvaVelConfig
import app.auction.Auction
import app.auction.AuctionRunner
import app.dalvavel.ModuleProvider
import app.dalvavel.ModuleProviderBase

internal class RewardedFactoryImpl(
    delegate: ModuleProvider<Any>,
    private var config: DalvaVelConfig
) : ModuleProviderBase<Any>(delegate), RewardedFactory {

    override fun getConfig(): DalvaVelConfig = config

    /**
     * The new config applies only to auctions created after this call; running auctions keep their
     * timeout and floor.
     */
    override fun setConfig(config: DalvaVelConfig) {
        this.config = config
    }

    override fun createRewardedAd(
        activity: Activity,
        impressionId: ImpressionId,
        price: Double?
    ): Auction<AdInstance> {
        // Each call builds a new auction, reading timeout and minimum price from the config
        // current at that moment.
        return AuctionRunner(
            format = AdFormat2.REWARDED,
            id = impressionId,
            modules = modules,
            timeout = config.auctionTimeoutMillis,
            enemyPrice = price,
            minPrice = config.minPrice,
            params = RewardedDalvaVelParams(
                activity = activity,
                impressionId = impressionId
            )
        )
    }
}
