/*
 * Turns IronSource load callbacks into one AdLoadResult on the RxJava emitter. A ready callback
 * builds an ImpressionRecord, a logging callback object and an IronSourceInterstitial, then emits
 * success. A load failure emits AdLoadError as an ordinary value. After the emitter has delivered
 * a value, RxJava ignores any later onSuccess calls.
 */
package ironsource

import ads.impression.ImpressionId

import ads.session.AdFormat

import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.logger.IronSourceError

import io.reactivex.SingleEmitter

import java.util.concurrent.atomic.AtomicBoolean

import app.ads.interstitial.AdLoadResult

import app.events4.ImpressionRecord

import app.interstitial.InterstitialCallbackLogger

/**
 * Logic for handling load callbacks from [IronSource] interstitial ad manager.
 */
internal class IronSourceLoadListener(
    val provider: IronSourceAdProvider,
    val params: ImpressionId,
    val requestTime: Long,
    val loading: AtomicBoolean,
    val emitter: SingleEmitter<AdLoadResult>,
) : BaseInterstitialListener() {

    override fun onInterstitialAdReady(data: ImpressionData?) {

        // Each field taken from ImpressionData is null when the SDK passes no data, while both
        // timestamps are always set.
        val impressionRecord = ImpressionRecord(
            provider = AdFormat.INTERSTITIAL,
            id = params,
            startTimestamp = requestTime,
            endTimestamp = provider.clock.now(),
            revenue = data?.revenue,
            networkName = data?.adNetwork,
            placement = data?.instanceId,
            countryCode = data?.country,
        )
        val adCallback = InterstitialCallbackLogger(
            impressionData = impressionRecord,
            di = provider.config,
        )

        val ad = IronSourceInterstitial(
            impressionInfo = impressionRecord,
            callbacks = adCallback,
        )

        // Successful request
        val adResult = AdLoadResult.AdLoadSuccess(ad)
        loading.set(false)
        emitter.onSuccess(adResult)
    }

    override fun onInterstitialAdLoadFailed(error: IronSourceError?) {
        // Failed request
        val loadError = AdLoadResult.AdLoadError(error?.errorMessage ?: "")
        // A null error still produces an AdLoadError.
        emitter.onSuccess(loadError)
    }
}
