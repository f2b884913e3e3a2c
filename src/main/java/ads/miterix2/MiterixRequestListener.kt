/*
 * Receives the outcome of one Inneractive spot request and completes the RxJava emitter with an
 * AdResult. A failed request emits Fail carrying the error code text. A successful one builds an
 * AdImpression and wraps the spot in a MiterixInterstitial with a logging callback. It then emits
 * Success at the bid price and the loader's priority.
 */
package ads.miterix2

import ads.flow.AdInstance
import ads.impression.AdImpression
import app.interstitial.InterstitialCallbackLogger
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveErrorCode
import java.util.concurrent.atomic.AtomicBoolean
import interstitial.InterstitialDalvaVelParams as AdRequestParams
import io.reactivex.SingleEmitter
import app.provider.AdResult

internal class MiterixRequestListener(
    private val owner: MiterixLoader,
    private val adParams: AdRequestParams,
    private val price: Double,
    private val requestTime: Long,
    private val adUnitId: String,
    private val loading: AtomicBoolean,
    private val callback: SingleEmitter<AdResult<AdInstance>>
) : InneractiveAdSpot.RequestListener {

    override fun onInneractiveFailedAdRequest(
        adSpot: InneractiveAdSpot,
        errorCode: InneractiveErrorCode
    ) {
        // Failure is sent through onSuccess as a Fail value, so the Single completes normally
        // instead of signalling an Rx error.
        callback.onSuccess(AdResult.Fail(owner.adNetwork, errorCode.toString()))
    }

    override fun onInneractiveSuccessfulAdRequest(adSpot: InneractiveAdSpot) {
        // The impression spans request to response. With requestTime 1000 and the clock reading
        // 1350, startTime is 1000 and endTime is 1350, a 350-unit load.
        val impression = AdImpression(
            adType = owner.session,
            id = adParams.impressionId,
            revenue = price,
            startTime = requestTime,
            endTime = owner.clock.currentTimeMillis(),
            network = (owner.provider as MiterixProvider).adNetwork,
            adUnit = adUnitId
        )

        with(owner) {
            val interstitial = MiterixInterstitial(
                adSpot,
                impression,
                InterstitialCallbackLogger(impression, adStorage)
            )

            val result = AdResult.Success(
                adNetwork = (provider as MiterixProvider).adNetwork,
                price = price,
                priority = priority,
                ad = interstitial
            )

            // The shared flag is cleared before emitting, so subscribers reacting to the result
            // already see loading finished.
            loading.set(false)
            callback.onSuccess(result)
        }
    }
}
