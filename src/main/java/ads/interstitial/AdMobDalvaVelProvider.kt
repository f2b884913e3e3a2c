/*
 * Builds AdMob interstitial loads for a price. It asks the AdMobProvider for an ad unit matching
 * that price. If one exists, it returns a Single driven by InterstitialLoader with the serving
 * price and unit id. If none exists, it returns an immediate failure result.
 */
package ads.interstitial

import ads.flow.AdInstance
import app.provider.AdResult
import app.wrapper.DelegatingAdComponents
import io.reactivex.Single
import interstitial.InterstitialAdapterBase
import interstitial.InterstitialDalvaVelParams

internal class AdMobDalvaVelProvider(
    components: DelegatingAdComponents,
) : InterstitialAdapterBase<app.network2.AdNetworkWrapper>(components.sdk, components.registry) {

    /**
     * AdMobDalvaVelLoadCallback reads this as the source for each loaded ad's
     * InterstitialCallbackLogger.
     */
    val config = components.delegate

    override fun createAd(
        price: Double,
        params: InterstitialDalvaVelParams,
        requestTime: Long
    ): Single<AdResult<AdInstance>> {
        // params must be InterstitialDalvaVelParams. Any other type throws ClassCastException here.
        val dalvaVelParams = params as InterstitialDalvaVelParams
        // The wrapped provider must be an AdMobProvider, and the price stored in the returned
        // pair, not the requested one, is passed to the loader.
        val result = (provider as AdMobProvider).findAdUnitForPrice(price)
        return result?.let { pair ->
            val servingPrice = pair.first
            val adUnitId = pair.second
            Single.create<AdResult<AdInstance>>(
                InterstitialLoader(dalvaVelParams, adUnitId, this, servingPrice, requestTime)
            )
        } ?: run {
            Single.just<AdResult<AdInstance>>(AdResult.Fail(adNetwork, "Unable to serve ad due to missing adUnit."))
        }
    }
}
