/*
 * Creates Unity rewarded ads for a given price by asking the provider for a placement that matches
 * that price. If no placement is found, it returns a Single with a Fail result. Otherwise it
 * passes both components of the returned pair to a UnityLoadEmitter inside Single.create, together
 * with this factory, the params and the load time.
 */
package ads.rewarded2

import ads.flow2.AdInstance
import app.providers.DelegatingProviderDi
import io.reactivex.Single
import app.provider.AdResult as DalvaVelResult
import rewarded.RewardedBase
import rewarded.RewardedDalvaVelParams

internal class UnityRewardedFactory(
    binder: DelegatingProviderDi
) : RewardedBase<UnityRewardedProvider>(
    provider = binder.source as UnityRewardedProvider,
    calendar = binder.registry
) {

    /**
     * UnityLoadListener reads sessionTracker and adStats here, along with clock, priority and
     * provider, when it builds the loaded ad.
     */
    val sessionTracker = binder.consentMapper
    val adStats = binder

    override fun createAd(
        price: Double,
        params: RewardedDalvaVelParams,
        loadTime: Long
    ): Single<DalvaVelResult<AdInstance>> {
        // params must be RewardedDalvaVelParams; any other type throws ClassCastException.
        val dalvaVelParams = params as RewardedDalvaVelParams
        val adUnitConfig = (
            provider as UnityRewardedProvider
            ).findPlacementForPrice(price)

        // A null placement, for example for a price no placement covers, fails at once without
        // contacting the SDK.
        return if (adUnitConfig == null) {
            val error = DalvaVelResult.Fail(
                adNetwork = adNetwork,
                error = "Unable to serve ad due to missing adUnit."
            )
            Single.just<DalvaVelResult<AdInstance>>(error)
        } else {
            Single.create<DalvaVelResult<AdInstance>>(
                UnityLoadEmitter(
                    adUnitConfig.second,
                    this,
                    dalvaVelParams,
                    adUnitConfig.first,
                    loadTime
                )
            )
        }
    }
}
