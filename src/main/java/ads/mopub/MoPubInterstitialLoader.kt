/*
 * Listens for one MoPub interstitial load and completes an Rx SingleEmitter with the outcome. On
 * success it builds the event data and wraps the ad in a MoPubInterstitialController with logging
 * callbacks. It then clears the shared loading flag and reports the waterfall before emitting. On
 * failure it reports the waterfall and emits an error result through onSuccess, so subscribers
 * handle both outcomes there rather than in onError.
 */
package ads.mopub

import ads.impression.ImpressionId
import ads.session.AdFormat2
import app.ads.interstitial.AdLoadResult
import app.ads.listeners.adNetwork
import app.ads.listeners.AdEventData
import app.bid.Bid2
import app.interstitial.InterstitialCallbackLogger
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubInterstitial
import io.reactivex.SingleEmitter
import java.util.concurrent.atomic.AtomicBoolean

internal class MoPubInterstitialLoader(
    private val impressionId: ImpressionId,
    private val startTime: Long,
    private val provider: MoPubProvider,
    private val placementData: Bid2?,
    private val isLoading: AtomicBoolean,
    private val callback: SingleEmitter<AdLoadResult>
) : InterstitialAdListenerAdapter() {
    /**
     * The !! accesses throw if the loaded ad lacks a response, network, ad unit or cache time.
     */
    override fun onInterstitialLoaded(interstitial: MoPubInterstitial) {
        // endTimeMillis is read at callback time, so subtracting startTime gives the load
        // duration. The placement prefers the bid's metadata and falls back to the response's
        // creative id.
        val event = AdEventData(
            adType = AdFormat2.INTERSTITIAL,
            id = impressionId,
            startTimeMillis = startTime,
            endTimeMillis = provider.tracker.getTimestamp(),
            networkStatur = interstitial.adViewController?.adResponse?.adNetwork()!!,
            adUnitId = interstitial.adUnitId!!,
            placement = placementData?.metadata ?: interstitial.adViewController?.adResponse?.nwkCreativeId,
            taxonomyRevenue = interstitial.adViewController?.adResponse?.nwkPublisherRevenue,
            moPubImpressionData = interstitial.adViewController?.adResponse?.impressionData,
            extras = interstitial.adViewController?.adResponse?.serverExtras!!
        )

        val callbacks = InterstitialCallbackLogger(event, provider.loaderConfig)
        val view = MoPubInterstitialController(event, callbacks, interstitial)
        val result = AdLoadResult.AdLoadSuccess(view)

        // The loading flag is reset only on the success path; onInterstitialFailed leaves it
        // unchanged.
        isLoading.set(false)

        provider.sendWaterfallData(impressionId, interstitial)

        callback.onSuccess(result)
    }

    override fun onInterstitialFailed(interstitial: MoPubInterstitial, errorCode: MoPubErrorCode) {
        val result = AdLoadResult.AdLoadError(errorCode.toString())
        provider.sendWaterfallData(impressionId, interstitial)
        callback.onSuccess(result)
    }
}
