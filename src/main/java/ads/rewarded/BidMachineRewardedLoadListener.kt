/*
 * Bridges BidMachine load callbacks to an RxJava SingleEmitter. Both the failure and the loaded
 * callbacks emit through onSuccess, so a failed load reaches subscribers as AdResult.Fail rather
 * than as an Rx error. On load, the listener picks a revenue figure, builds an AdImpression from
 * the request and load times, wraps the ad in BidMachineRewardedAd with its own reporter, and
 * emits AdResult.Success with the loader's priority.
 */
package ads.rewarded

import ads.flow2.AdInstance
import com.lorrafen.ads.AdNetwork
import io.reactivex.SingleEmitter
import ads.impression.AdImpression
import io.bidmachine.rewarded.RewardedAd
import io.bidmachine.rewarded.SimpleRewardedListener
import io.bidmachine.utils.BMError
import app.provider.AdResult
import rewarded.RewardedDalvaVelParams
import rewarded.events.RewardedPlacementReporterImpl
import app.rx.divideByThousand

internal class BidMachineRewardedLoadListener(
    private val floorPrice: Double,
    private val loader: BidMachineRewardedLoader,
    private val bidParams: RewardedDalvaVelParams,
    private val requestTimeMillis: Long,
    private val rewardedAd: RewardedAd,
    private val callback: SingleEmitter<AdResult<AdInstance>>
) : SimpleRewardedListener() {

    override fun onAdLoadFailed(ad: RewardedAd, error: BMError) {
        val failure: AdResult<AdInstance> =
            AdResult.Fail(adNetwork = loader.adNetwork, error = error.message)
        callback.onSuccess(failure)
    }

    override fun onAdLoaded(ad: RewardedAd) {
        // Falls back to floorPrice when the SDK gives no auctionResult; for example, a null result
        // with a floor of 0.8 reports 0.8 as both impression revenue and bid price.
        val revenue = ad.auctionResult?.let { result ->
            result.price.divideByThousand()
        } ?: floorPrice

        val impression = AdImpression(
            adType = loader.session,
            id = bidParams.impressionId,
            revenue = revenue,
            startTime = requestTimeMillis,
            endTime = loader.clock.now(),
            network = AdNetwork.BIDMACHINE_DALVAVEL,
            adUnit = loader.provider.sellerId,
        )
        val reporter =
            RewardedPlacementReporterImpl(impressionData = impression, loader.adapterConfig)
        // Wraps the rewardedAd passed to this listener's constructor, not the ad argument of this
        // callback.
        val rewardedInstance = BidMachineRewardedAd(
            info = impression,
            reporter = reporter,
            rewarded = rewardedAd,
            loader.sessionTracker
        )
        // Success reports params.adNetwork, while the impression records BIDMACHINE_DALVAVEL.
        val success: AdResult<AdInstance> = AdResult.Success(
            adNetwork = loader.provider.adNetwork,
            price = revenue,
            priority = loader.priority,
            ad = rewardedInstance
        )
        callback.onSuccess(success)
    }

}
