package ads.applovin.interstitial

import ads.applovin.MaxAdListenerAdapter
import ads.impression.ImpressionId
import ads.provider.AdLoadResult
import ads.session.AdFormat
import app.events4.ImpressionRecord
import app.interstitial.InterstitialCallbackLogger
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import io.reactivex.SingleEmitter
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Bridges MAX load callbacks into a Single that always succeeds with either a Success or an Error
 * result.
 */
class InterstitialLoadListener(
    private val provider: InterstitialProvider,
    private val adConfig: ImpressionId,
    private val requestTime: Long,
    private val ad: MaxInterstitialAd,
    private val loading: AtomicBoolean,
    private val callback: SingleEmitter<AdLoadResult>
) : MaxAdListenerAdapter() {

    override fun onAdLoaded(maxAd: MaxAd) {
        // Response time is taken at load completion, so response minus request gives the load
        // latency.
        val info = ImpressionRecord(
            format = AdFormat.INTERSTITIAL,
            config = adConfig,
            requestTime = requestTime,
            responseTime = provider.clock.now(),
            network = maxAd.networkName,
            adUnit = maxAd.adUnitId,
            creativeId = maxAd.creativeId,
            bidRevenue = maxAd.revenue,
            placement = maxAd.networkPlacement,
            country = provider.controller.getCountryCode()
        )
        val result = AdLoadResult.Success(
            MaxInterstitial(
                info = info,
                callback = InterstitialCallbackLogger(
                    impressionInfo = info,
                    dependencies = provider.statsReporter
                ),
                ad = ad
            )
        )
        // The loading flag is cleared before emitting so a subscriber reacting to the result can
        // start a new load.
        loading.set(false)
        callback.onSuccess(result)
    }

    /**
     * Failure is emitted as a value, not onError; the loading flag is left unchanged here.
     */
    override fun onAdLoadFailed(adUnitId: String, adError: MaxError) {
        val error = AdLoadResult.Error(adError.message)
        callback.onSuccess(error)
    }
}
