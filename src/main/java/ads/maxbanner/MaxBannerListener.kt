/*
 * Reports the outcome of one MAX banner load to a Single emitter. On load it builds an impression
 * record from the ad's network data, attaches an interaction tracker and emits a success wrapping
 * a MaxBannerAd. On failure it emits an error result carrying the MAX message. Both outcomes go
 * through onSuccess, so the Single never fails.
 */
package ads.maxbanner

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.lorrafen.ads.networks.max.mediator.banner.MaxBannerView
import ads.banner2.BannerPosition
import ads.impression.ImpressionId
import ads.session.AdFormat2
import app.events4.ImpressionRecord
import app.ads.mediation.BannerMediatorParams
import app.ads.mediation.BannerResult
import ads.banner3.BannerInteractionTracker
import io.reactivex.SingleEmitter
import java.util.concurrent.atomic.AtomicBoolean

internal class MaxBannerListener(
    private val bannerView: MaxBannerView,
    private val provider: MaxBannerOwner,
    private val impressionId: ImpressionId,
    private val loadTimeMs: Long,
    private val params: BannerMediatorParams,
    private val settings: BannerPosition,
    private val loading: AtomicBoolean,
    private val callback: SingleEmitter<BannerResult>,
) : MaxBannerAdListener() {

    override fun onAdLoaded(ad: MaxAd) {
        // Stopping auto refresh keeps the view from loading more ads, which would call this method
        // again on an emitter that has already completed.
        bannerView.stopAutoRefresh()

        // Revenue, network name and placement come from the MAX ad; the country code is read from
        // the SDK wrapper at the moment of loading.
        val impression = ImpressionRecord(
            provider = AdFormat2.BANNER,
            id = impressionId,
            startTimestamp = loadTimeMs,
            endTimestamp = provider.clock.now(),
            impressionId2 = ad.adUnitId,
            name2 = ad.creativeId,
            revenue = ad.revenue,
            networkName = ad.networkName,
            placement = ad.networkPlacement,
            countryCode = provider.sdkWrapper.getCountryCode(),
        )

        val tracker = BannerInteractionTracker(
            impression,
            settings,
            params.placement,
            provider.analytics,
        )

        val maxBannerAd = MaxBannerAd(
            bannerView,
            impression,
            tracker,
        )

        // Cleared before emitting, so the shared flag already reads false when subscribers react;
        // the failure path leaves it unchanged.
        loading.set(false)

        callback.onSuccess(
            BannerResult.Success(
                maxBannerAd,
            )
        )
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        callback.onSuccess(
            BannerResult.Error(error.message)
        )
    }
}
