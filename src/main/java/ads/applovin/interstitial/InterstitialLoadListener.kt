/*
 * Bridges the AppLovin MAX load callbacks of one interstitial request into a Single emitter. On
 * load it builds an impression record timed from the request start to the provider clock's current
 * time, wraps the ad in a MaxInterstitial with a logging callback, clears the shared loading flag
 * and emits success. On failure it emits an AdLoadError through onSuccess, so both outcomes arrive
 * as a result value and the Single never signals an error.
 */
package ads.applovin.interstitial

import ads.applovin.MaxAdListenerAdapter
import ads.impression.ImpressionId
import app.ads.interstitial.AdLoadResult
import ads.session.AdFormat
import app.events4.ImpressionRecord
import app.interstitial.InterstitialCallbackLogger
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import io.reactivex.SingleEmitter
import java.util.concurrent.atomic.AtomicBoolean

internal class InterstitialLoadListener(
    private val provider: InterstitialProvider,
    private val adConfig: ImpressionId,
    private val requestTime: Long,
    private val ad: MaxInterstitialAd,
    private val loading: AtomicBoolean,
    private val callback: SingleEmitter<AdLoadResult>
) : MaxAdListenerAdapter() {

    override fun onAdLoaded(maxAd: MaxAd) {
        val info = ImpressionRecord(
            provider = AdFormat.INTERSTITIAL,
            id = adConfig,
            startTimestamp = requestTime,
            endTimestamp = provider.clock.now(),
            networkName = maxAd.networkName,
            impressionId2 = maxAd.adUnitId,
            name2 = maxAd.creativeId,
            revenue = maxAd.revenue,
            placement = maxAd.networkPlacement,
            countryCode = provider.controller.getCountryCode()
        )
        // The same ImpressionRecord is passed to the interstitial and its callback logger, so
        // stored and reported impression data match.
        val result = AdLoadResult.AdLoadSuccess(
            MaxInterstitial(
                info = info,
                callback = InterstitialCallbackLogger(
                    impressionData = info,
                    di = provider.statsReporter
                ),
                ad = ad
            )
        )
        // The flag is cleared before emitting, so code reacting to the success already sees
        // loading as false.
        loading.set(false)
        callback.onSuccess(result)
    }

    override fun onAdLoadFailed(adUnitId: String, adError: MaxError) {
        val error = AdLoadResult.AdLoadError(adError.message)
        callback.onSuccess(error)
    }
}
