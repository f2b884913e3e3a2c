/*
 * Handles MoPub load callbacks for one rewarded request and completes that request's
 * SingleEmitter. On failure it emits a Failure that carries the error code's text. On success it
 * builds AdEventData from the wrapper's ad response, wraps it in a MoPubRewardedAd and emits a
 * Success. In both paths, the waterfall data for the unit is reported to the controller's bidStore
 * first, when there is any. Other callbacks keep the no-op defaults.
 */
package app.rewarded2

import ads.impression.ImpressionId
import ads.session.AdFormat2
import app.ads.listeners.AdEventData
import app.ads.listeners.adNetwork
import app.ads.mediation2.AdShowResult
import app.bid.Bid2
import io.reactivex.SingleEmitter
import com.lorrafen.ads.AdNetwork
import com.mopub.mobileads.MoPubErrorCode
import rewarded.events.RewardedPlacementReporterImpl

/**
 * Ad listener.
 */
internal class AdListener(
    private val request: ImpressionId,
    private val startTime: Long,
    private val provider: AdController,
    private val placementInfo: Bid2?,
    private val resultEmitter: SingleEmitter<AdShowResult>,
    adUnitId: String
) : DefaultRewardedAdListener(adUnitId) {

    /**
     * Called on all ads when MoPub fails to load an ad.
     */
    override fun onRewardedAdLoadFailure(adUnitId: String, errorCode: MoPubErrorCode) {
        val errorInfo = errorCode.toString()
        val errorResult = AdShowResult.Failure(errorInfo)

        // Reporting is skipped when the wrapper has no waterfall data for this unit; the failure
        // is still emitted.
        provider.moPubWrapper.getWaterfallData(adUnitId)?.let {
            provider.bidStore.report(request, it)
        }
        resultEmitter.onSuccess(errorResult)
    }

    /**
     * Called on all ads when an ad is loaded successfully.
     */
    override fun onRewardedAdLoadSuccess(adUnitId: String) {
        // Taken at load success, so the event spans from the caller's startTime up to now.
        val finishTime = provider.clock.now()

        // The non-null assertions here and on extras make this callback throw if the wrapper has
        // no ad response for the unit.
        val network: AdNetwork = provider.moPubWrapper.getAdResponse(adUnitId)
            ?.adNetwork()!!
        // Uses the bid's metadata first; with no bid or null metadata, it falls back to the
        // response's network creative id, which may also be null.
        val adNetworkName: String? = placementInfo?.metadata ?: provider.moPubWrapper.getAdResponse(
            adUnitId
        )?.nwkCreativeId
        // Revenue and impression data may be null; only the network and the extras are required.
        val cpm: Double? = provider.moPubWrapper.getAdResponse(adUnitId)?.nwkPublisherRevenue
        val impressionData = provider.moPubWrapper.getAdResponse(adUnitId)?.impressionData
        val extras = provider.moPubWrapper.getAdResponse(adUnitId)
            ?.serverExtras!!

        val impressionInfo = AdEventData(
            adType = AdFormat2.REWARDED,
            id = request,
            startTimeMillis = startTime,
            endTimeMillis = finishTime,
            networkStatur = network,
            adUnitId = adUnitId,
            placement = adNetworkName,
            taxonomyRevenue = cpm,
            moPubImpressionData = impressionData,
            extras = extras
        )
        // The reporter shares the same event data with the ad and uses the controller's
        // dependencies.
        val reportPlacement = RewardedPlacementReporterImpl(
            impressionData = impressionInfo,
            di = provider.trackingHelper
        )
        // The ad adds its own listener to the wrapper when it is constructed, so later show and
        // close callbacks reach that listener instead of this one.
        val result =
            MoPubRewardedAd(
                impressionInfo = impressionInfo,
                placementReporter = reportPlacement,
                sessionTracker = provider.sessionTracker,
                adUnitId = adUnitId,
                moPubRewardedWrapper = provider.moPubWrapper
            )
        val successResult = AdShowResult.Success(result)

        // Reported before the result is emitted, as in the failure path.
        provider.moPubWrapper.getWaterfallData(adUnitId)?.let {
            provider.bidStore.report(request, it)
        }
        resultEmitter.onSuccess(successResult)
    }
}
