/*
 * Turns a bid price into a lazily run Fyber Inneractive interstitial request. The provider picks
 * an ad unit for the price. A fresh spot with a fullscreen controller is then handed, together
 * with the request and this loader, to MiterixSpotRequest. Its work starts only when the returned
 * Single is subscribed.
 */
package ads.miterix2

import ads.flow.AdInstance
import app.delegate.DelegatingServiceContainer
import com.fyber.inneractive.sdk.external.InneractiveAdRequest
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController
import interstitial.InterstitialAdapterBase
import interstitial.InterstitialDalvaVelParams as AdRequestParams
import io.reactivex.Single
import app.provider.AdResult

/**
 * Post-bid interstitial loader for Miterix, using price-ceiling ad units.
 */
internal class MiterixLoader(
    serviceTab: DelegatingServiceContainer,
) : InterstitialAdapterBase<MiterixProvider>(serviceTab.primary, serviceTab.registry) {

    /**
     * Exposes the service container so request listeners can pass it to interstitial callback
     * loggers.
     */
    val adStorage = serviceTab
    override fun createAd(
        price: Double,
        params: AdRequestParams,
        currentTimeMillis: Long
    ): Single<AdResult<AdInstance>> {
        val priceObject =
            (provider as MiterixProvider).findSpotForPrice(price)

        // When no unit matches the price, this branch emits an immediate Fail value rather than an
        // Rx error.
        if (priceObject == null) {
            return Single.just(
                AdResult.Fail(
                    adNetwork = adNetwork,
                    error = "Unable to serve ad due to missing adUnit."
                )
            )
        }

        // The request is built with the price returned in the pair rather than the incoming price
        // argument.
        val currentPrice = priceObject.first
        val adUnitId = priceObject.second

        val adRequest = InneractiveAdRequest(adUnitId)
        val fullscreenUnitController = InneractiveFullscreenUnitController()

        val spot = InneractiveAdSpotManager.get().createSpot()
        spot.addUnitController(fullscreenUnitController)

        val requester =
            MiterixSpotRequest(
                spot,
                adRequest,
                this,
                params,
                currentPrice,
                currentTimeMillis,
                adUnitId
            )

        return Single.create(requester)
    }
}
