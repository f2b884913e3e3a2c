/*
 * Builds BidMachine interstitial loads as RxJava Singles for the shared interstitial adapter base.
 * Nothing happens until subscription: then createAd makes the SDK ad, attaches a
 * BidMachineLoadListener that holds the emitter, and starts a load with the price floor. The
 * listener later emits a single AdResult for that load.
 */
package bidmachine

import ads.flow.AdInstance
import app.rx.multiplyByThousand
import interstitial.InterstitialAdapterBase
import io.bidmachine.PriceFloorParams
import io.bidmachine.interstitial.InterstitialAd
import io.bidmachine.interstitial.InterstitialRequest
import java.util.concurrent.atomic.AtomicBoolean

import app.di.delegate.DelegatingProviderDi

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe

import app.provider.AdResult

import interstitial.InterstitialDalvaVelParams as DalvaVelParams

/**
 * Requires provider.di to be a BidMachineProvider, or the cast throws ClassCastException during
 * construction.
 */
internal class BidMachineAdapter(
    provider: DelegatingProviderDi,
) : InterstitialAdapterBase<BidMachineProvider>(
    provider.di as BidMachineProvider,
    provider.registry,
) {

    val config = provider.delegate

    override fun createAd(
        priceFloor: Double,
        params: DalvaVelParams,
        adTimeout: Long,
    ): Single<AdResult<AdInstance>> {
        val request = SingleOnSubscribe<AdResult<AdInstance>> { emitter ->
            val ad = InterstitialAd(params.activity)
            // Each subscription gets its own listener and loading flag, so loads running side by
            // side share no state.
            ad.setListener(BidMachineLoadListener(priceFloor, this, params, adTimeout, ad, AtomicBoolean(true), emitter))
            // The floor is scaled with multiplyByThousand before it reaches BidMachine, and the
            // listener scales the auction price back.
            ad.load(InterstitialRequest.Builder().setPriceFloorParams(PriceFloorParams().addPriceFloor(priceFloor.multiplyByThousand())).build())
        }

        return Single.create(request)
    }
}
