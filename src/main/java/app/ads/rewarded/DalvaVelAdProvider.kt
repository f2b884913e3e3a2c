/*
 * Creates rewarded ads for a bid by looking up an ad unit for the bid price and wrapping the load
 * in a Single. The base class is built from the forwarding config's config and registry. The load
 * callback later reads sessionTracker and dependencies from this provider.
 */
package app.ads.rewarded

import app.dependencies.SdkDependencies
import app.provider.AdResult
import app.session.SessionTracker
import ads.flow2.AdInstance
import forwarding.ForwardingAdConfig
import io.reactivex.Single
import rewarded.RewardedBase
import rewarded.RewardedDalvaVelParams

internal class DalvaVelAdProvider(forwardingConfig: ForwardingAdConfig) : RewardedBase<AdMobProvider>(
    forwardingConfig.config,
    forwardingConfig.registry
) {

    val sessionTracker: SessionTracker = forwardingConfig.consentMapper

    /**
     * The forwarding config itself serves as the SDK dependencies.
     */
    val dependencies: SdkDependencies = forwardingConfig

    override fun createAd(
        bidPrice: Double,
        params: RewardedDalvaVelParams,
        bidTimeoutMs: Long
    ): Single<AdResult<AdInstance>> {
        // params must be RewardedDalvaVelParams, and any other type throws ClassCastException.
        val dalvaVelParams = params as RewardedDalvaVelParams
        // The result is null when no ad unit matches the price. Otherwise it is destructured below
        // as a price and an ad unit id.
        val priceAndAdUnit = provider.findAdUnitForPrice(bidPrice)
        return if (priceAndAdUnit == null) {
            // A missing ad unit is emitted as a failure result, not as an error.
            Single.just(
                AdResult.Fail(adNetwork, "Unable to serve ad due to missing adUnit.")
            )
        } else {
            // The ad unit's price is passed on, not bidPrice. Single.create starts the request
            // only when the Single is subscribed, and it does so again for each subscriber.
            val (adUnitPrice, adUnitId) = priceAndAdUnit
            Single.create(
                RewardedAdSubscriber(dalvaVelParams, adUnitId, this, adUnitPrice, bidTimeoutMs)
            )
        }
    }
}
