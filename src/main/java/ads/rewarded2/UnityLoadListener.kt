/*
 * Turns the Unity Ads load callbacks for one rewarded placement into a single result on the
 * emitter. A successful load builds an AdImpression timed from the load start to the factory
 * clock's current time and wraps it in a UnityRewarded with a placement reporter. A failed load
 * emits a Fail result. Both paths go through onSuccess, so the Single never signals an error.
 */
package ads.rewarded2

import com.lorrafen.ads.AdNetwork
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import ads.flow2.AdInstance
import ads.impression.AdImpression
import io.reactivex.SingleEmitter
import app.provider.AdResult as DalvaVelResult
import rewarded.RewardedDalvaVelParams
import rewarded.events.RewardedPlacementReporterImpl

internal class UnityLoadListener(
    private val factory: UnityRewardedFactory,
    private val params: RewardedDalvaVelParams,
    private val price: Double,
    private val loadTime: Long,
    private val placementId: String,
    private val callback: SingleEmitter<DalvaVelResult<AdInstance>>
) : IUnityAdsLoadListener {

    override fun onUnityAdsAdLoaded(adUnitId: String?) {
        // Revenue is the price given when the request was created, the same value the Success
        // result reports as its price.
        val impression = AdImpression(
            adType = factory.session,
            id = params.impressionId,
            revenue = price,
            startTime = loadTime,
            endTime = factory.clock.now(),
            network = AdNetwork.UNITY_DALVAVEL,
            adUnit = placementId
        )

        // A null adUnitId from the SDK becomes an empty string, which the ad later passes to
        // UnityAds.show.
        val result: DalvaVelResult<AdInstance> = DalvaVelResult.Success(
            adNetwork = factory.provider.adNetwork,
            price = price,
            priority = factory.priority,
            ad = UnityRewarded(
                info = impression,
                callbacks = RewardedPlacementReporterImpl(
                    impressionData = impression,
                    di = factory.adStats
                ),
                adUnitId = adUnitId ?: "",
                sessionTracker = factory.sessionTracker
            )
        )
        callback.onSuccess(result)
    }

    override fun onUnityAdsFailedToLoad(
        placementId: String?,
        error: UnityAds.UnityAdsLoadError?,
        message: String?
    ) {
        // The error text is the load error's enum name, or empty when the SDK passes none. The
        // message argument is not used.
        val result = DalvaVelResult.Fail(
            adNetwork = factory.adNetwork,
            error = error?.name ?: ""
        )
        callback.onSuccess(result)
    }
}
