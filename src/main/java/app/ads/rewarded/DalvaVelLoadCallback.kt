/*
 * Turns a Google Mobile Ads rewarded load callback into exactly one emission on an RxJava
 * SingleEmitter. A load error becomes AdResult.Fail carrying the error's text. A loaded ad becomes
 * AdResult.Success wrapping a RewardedAdWrapper with its impression data and reporter. Both paths
 * call onSuccess, so load failures never reach the subscriber's error path.
 */
package app.ads.rewarded

import ads.impression.AdImpression
import ads.flow2.AdInstance
import app.provider.AdResult
import com.lorrafen.ads.AdNetwork
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import io.reactivex.SingleEmitter
import rewarded.events.RewardedPlacementReporterImpl
import rewarded.RewardedDalvaVelParams

internal class DalvaVelLoadCallback(
    private val adProvider: DalvaVelAdProvider,
    private val adParams: RewardedDalvaVelParams,
    private val bidPrice: Double,
    private val bidTimeoutMs: Long,
    private val adUnitId: String,
    private val callback: SingleEmitter<AdResult<AdInstance>>
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        val results = AdResult.Fail(adProvider.adNetwork, loadAdError.toString())
        callback.onSuccess(results)
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        // startTime takes bidTimeoutMs as given, and endTime is read from the provider's clock
        // when the load completes. The creative is the response id of the loaded ad.
        val adImpressionInfo = AdImpression(
            adProvider.session,
            adParams.impressionId,
            bidPrice,
            startTime = bidTimeoutMs,
            endTime = adProvider.clock.now(),
            network = AdNetwork.ADMOB_DALVAVEL,
            adUnit = adUnitId,
            creative = rewardedAd.responseInfo.responseId
        )

        // The reporter is built from this impression and the provider's shared SDK dependencies.
        val reporter = RewardedPlacementReporterImpl(adImpressionInfo, adProvider.dependencies)
        // The network reported here comes from the inner provider, while the impression above
        // always records ADMOB_DALVAVEL.
        val adInfo = AdResult.Success(
            adProvider.provider.adNetwork,
            bidPrice,
            adProvider.priority,
            RewardedAdWrapper(adImpressionInfo, reporter, rewardedAd, adProvider.sessionTracker)
        )
        callback.onSuccess(adInfo)
    }
}
