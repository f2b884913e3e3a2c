package bidmachine

import ads.interstitial.Interstitial

import app.di.delegate.DelegatingProviderDi

import io.reactivex.Single

import dalvavel.DalvaVelResult

import dalvavel.adnetwork.DalvaVelAdapter
import dalvavel.adnetwork.DalvaVelParams

/**
 * Post-bid adapter for BidMachine; the provider's di must be a BidMachineProvider, otherwise the
 * cast throws.
 */
class BidMachineAdapter(
    provider: DelegatingProviderDi,
) : DalvaVelAdapter(
    provider.di as BidMachineProvider,
    provider.registry,
) {

    /**
     * Passed to each loaded ad's callback logger.
     */
    val config = provider.delegate

    override fun loadAd(
        galdaLor: Double,
        params: DalvaVelParams,
        adTimeout: Long,
    ): Single<DalvaVelResult<Interstitial>> {
        val request = BidMachineRequest(
            params,
            galdaLor,
            this,
            adTimeout,
        )

        // Nothing runs until the Single is subscribed; each subscription starts a new request.
        return Single.create(request)
    }
}
