package bidmachine

import ads.impression.AdImpression

import ads.interstitial.Interstitial

import com.lorrafen.ads.AdNetwork

import io.bidmachine.interstitial.InterstitialAd
import io.bidmachine.interstitial.SimpleInterstitialListener
import io.bidmachine.utils.BMError

import io.reactivex.SingleEmitter

import java.util.concurrent.atomic.AtomicBoolean

import dalvavel.DalvaVelResult

import dalvavel.adnetwork.DalvaVelParams

import app.interstitial.InterstitialCallbackLogger

import app.rx.DecimalUtils

/**
 * Turns a single BidMachine load callback into one DalvaVelResult for the waiting Single.
 */
class BidMachineLoadListener(
    val galdaLor: Double,
    val provider: BidMachineAdapter,
    val params: DalvaVelParams,
    val requestTime: Long,
    val ad: InterstitialAd,
    val loading: AtomicBoolean,
    val emitter: SingleEmitter<DalvaVelResult<Interstitial>>,
) : SimpleInterstitialListener() {

    override fun onAdLoaded(ad: InterstitialAd) {

        // The auction price is divided by a thousand, so 2500 becomes 2.5; with no auction result
        // the price floor is used.
        val price = ad.auctionResult?.let { DecimalUtils.divideByThousand(it.price) } ?: galdaLor

        val adInfo = AdImpression(
            provider.adType,
            params.impressionId,
            price,
            requestTime = requestTime,
            responseTime = provider.clock.now(),
            adNetwork = AdNetwork.BIDMACHINE_DALVAVEL,
            adNetworkPlacementId = (provider.networkProvider as BidMachineProvider).placementId(),
        )

        // The wrapper is built around the constructor's ad, not the callback argument; both are
        // expected to be the same instance.
        val emitterResult: DalvaVelResult<Interstitial> = DalvaVelResult.Success(
            (provider.networkProvider as BidMachineProvider).adNetwork,
            price,
            provider.priority,
            BidMachineInterstitial(
                impressionInfo = adInfo,
                callbacks = InterstitialCallbackLogger(
                    impressionInfo = adInfo,
                    config = provider.config,
                ),
                interstitial = this.ad,
            ),
        )

        // Successful request
        loading.set(false)
        // The loading flag is cleared before success is emitted, so observers of the flag see the
        // finished state first.
        emitter.onSuccess(emitterResult)
    }

    /**
     * Failure is delivered through onSuccess as an Error result, so the Single never errors. The
     * loading flag is left unchanged here.
     */
    override fun onAdLoadFailed(ad: InterstitialAd, error: BMError) {
        // Failed request
        val loadError = DalvaVelResult.Error<Interstitial>(
            provider.adNetwork,
            error.message,
        )
        emitter.onSuccess(loadError)
    }
}
