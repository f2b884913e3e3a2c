/*
 * Turns the outcome of one AdMob interstitial load into a single AdResult for an Rx Single. A
 * failure becomes AdResult.Fail carrying the error text. A loaded ad is wrapped, together with its
 * impression record and a callback logger, into an AdMobInterstitial and emitted as
 * AdResult.Success at the bid price. Both paths call onSuccess, so this callback never ends the
 * Single with an error.
 */
package ads.interstitial

import ads.flow.AdInstance
import ads.impression.AdImpression
import app.interstitial.InterstitialCallbackLogger
import app.provider.AdResult
import com.lorrafen.ads.AdNetwork
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import io.reactivex.SingleEmitter
import interstitial.InterstitialDalvaVelParams

internal class AdMobDalvaVelLoadCallback(
    private val provider: AdMobDalvaVelProvider,
    private val params: InterstitialDalvaVelParams,
    private val price: Double,
    private val requestTime: Long,
    private val bidId: String,
    private val emitter: SingleEmitter<AdResult<AdInstance>>
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // A load error is passed on as a value, so subscribers get a Fail result rather than an
        // error signal.
        val failure = AdResult.Fail(
            adNetwork = provider.adNetwork,
            error = loadAdError.toString()
        )
        emitter.onSuccess(failure)
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        // The impression runs from the request time given by the provider to the clock reading at
        // load, and records the bid id as the ad unit and the response id as the creative.
        val impression = AdImpression(
            adType = provider.session,
            id = params.impressionId,
            revenue = price,
            startTime = requestTime,
            endTime = provider.clock.now(),
            network = AdNetwork.ADMOB_DALVAVEL,
            adUnit = bidId,
            creative = interstitialAd.responseInfo.responseId
        )

        val callback = InterstitialCallbackLogger(
            impressionData = impression,
            di = provider.config
        )

        val instance = AdMobInterstitial(
            info = impression,
            callbacks = callback,
            interstitialAd = interstitialAd
        )
        val success = AdResult.Success<AdInstance>(
            adNetwork = provider.provider.adNetwork,
            price = price,
            priority = provider.priority,
            ad = instance
        )
        emitter.onSuccess(success)
    }
}
