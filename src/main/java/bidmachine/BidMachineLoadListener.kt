/*
 * Converts a BidMachine load outcome into one AdResult on the RxJava emitter. On success it works
 * out the price, builds the impression record and a BidMachineInterstitial wrapper that takes over
 * the same SDK ad. On failure it emits AdResult.Fail as an ordinary value, so the Single reports a
 * load error without erroring.
 */
package bidmachine

import ads.impression.AdImpression

import ads.flow.AdInstance

import com.lorrafen.ads.AdNetwork

import io.bidmachine.interstitial.InterstitialAd
import io.bidmachine.interstitial.SimpleInterstitialListener
import io.bidmachine.utils.BMError

import io.reactivex.SingleEmitter

import java.util.concurrent.atomic.AtomicBoolean

import app.provider.AdResult

import interstitial.InterstitialDalvaVelParams as DalvaVelParams

import app.interstitial.InterstitialCallbackLogger

import app.rx.divideByThousand

/**
 * Turns a single BidMachine load callback into one AdResult for the waiting Single.
 */
internal class BidMachineLoadListener(
    val priceFloor: Double,
    val provider: BidMachineAdapter,
    val params: DalvaVelParams,
    val requestTime: Long,
    val ad: InterstitialAd,
    val loading: AtomicBoolean,
    val emitter: SingleEmitter<AdResult<AdInstance>>,
) : SimpleInterstitialListener() {

    override fun onAdLoaded(ad: InterstitialAd) {

        // Uses the auction price scaled back with divideByThousand, the reverse of the scaling the
        // adapter applies to the floor. With no auction result the floor itself is reported: a
        // floor of 1.2 gives a price of 1.2.
        val price = ad.auctionResult?.let { it.price.divideByThousand() } ?: priceFloor

        // Timing runs from requestTime to the clock reading taken when the load completes.
        val adInfo = AdImpression(
            provider.session,
            params.impressionId,
            price,
            startTime = requestTime,
            endTime = provider.clock.now(),
            network = AdNetwork.BIDMACHINE_DALVAVEL,
            adUnit = provider.provider.sellerId,
        )

        val emitterResult: AdResult<AdInstance> = AdResult.Success(
            provider.provider.adNetwork,
            price,
            provider.priority,
            BidMachineInterstitial(
                impressionInfo = adInfo,
                callbacks = InterstitialCallbackLogger(
                    impressionData = adInfo,
                    di = provider.config,
                ),
                interstitial = this.ad,
            ),
        )

        // Successful request
        loading.set(false)
        emitter.onSuccess(emitterResult)
    }

    override fun onAdLoadFailed(ad: InterstitialAd, error: BMError) {
        // Failed request
        val loadError = AdResult.Fail(
            provider.adNetwork,
            error.message,
        )
        emitter.onSuccess(loadError)
    }
}
