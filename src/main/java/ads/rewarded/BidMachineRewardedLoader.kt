/*
 * Rewarded loader for BidMachine built on RewardedBase. The constructor casts the DI provider's
 * source to BidMachineRewardedAdapter, which throws ClassCastException for any other type.
 * createAd logs the floor and returns a Single.create whose subscribe work is a RewardedLoader, so
 * nothing loads until the Single is subscribed.
 */
package ads.rewarded

import ads.flow2.AdInstance
import io.reactivex.Single
import dalvavel.DalvaVelModule
import app.provider.AdResult
import app.providers.DelegatingProviderDi
import rewarded.RewardedBase
import rewarded.RewardedDalvaVelParams

internal class BidMachineRewardedLoader(pbDiProvider: DelegatingProviderDi) :
    RewardedBase<BidMachineRewardedAdapter>(pbDiProvider.source as BidMachineRewardedAdapter, pbDiProvider.registry) {

    /**
     * Read by BidMachineRewardedLoadListener to build the placement reporter.
     */
    val adapterConfig = pbDiProvider
    val sessionTracker = pbDiProvider.consentMapper

    override fun createAd(
        floorPrice: Double,
        params: RewardedDalvaVelParams,
        requestTimeMillis: Long,
    ): Single<AdResult<AdInstance>> {
        DalvaVelModule.log(message = "[BidMachineRewarded] process request with priceFloor $floorPrice")
        return Single.create(
            RewardedLoader(
                params,
                floorPrice,
                this,
                requestTimeMillis
            )
        )
    }
}
