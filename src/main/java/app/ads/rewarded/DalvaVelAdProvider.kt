package app.ads.rewarded

import app.di2.Dependencies
import app.provider.AdResult
import app.session.SessionTracker
import ads.flow2.AdInstance
import forwarding.ForwardingAdConfig
import io.reactivex.Single
import rewarded.RewardedBase

class DalvaVelAdProvider(forwardingConfig: ForwardingAdConfig) : RewardedBase(
    forwardingConfig.config,
    forwardingConfig.analytics
) {

    val sessionTracker: SessionTracker = forwardingConfig.sessionTracker

    val dependencies: Dependencies = forwardingConfig.dependencies

    override fun requestAd(
        bidPrice: Double,
        params: Any,
        bidTimeoutMs: Long
    ): Single<AdResult<AdInstance>> {
        // params must be RewardedDalvaVelParams, and any other type throws ClassCastException.
        val dalvaVelParams = params as RewardedDalvaVelParams
        // Null when no ad unit matches bidPrice, otherwise a pair of that unit's price and id.
        val priceAndAdUnit = adProvider.findAdUnitForPrice(bidPrice)
        return if (priceAndAdUnit == null) {
            // A missing ad unit is emitted as a failure result, not as an error.
            Single.just(
                AdResult.AdFailure(adNetwork, "Unable to serve ad due to missing adUnit.")
            )
        } else {
            // From here on the unit's own price is used, not the requested bid.
            val (adUnitPrice, adUnitId) = priceAndAdUnit
            Single.create(
                RewardedAdSubscriber(dalvaVelParams, adUnitId, this, adUnitPrice, bidTimeoutMs)
            )
        }
    }
}
