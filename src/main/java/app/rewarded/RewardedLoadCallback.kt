/*
 * Handles the MAX load callbacks for one rewarded request and completes the caller's Single. A
 * successful load builds an ImpressionRecord timed from requestTime to now, wraps it in a
 * placement reporter and a MaxRewardedWrapper around the same MaxRewardedAd, and emits Success. A
 * load failure emits Failure with the MAX message through onSuccess, so the Single never errors.
 */
package app.rewarded

import ads.impression.ImpressionId
import app.ads.mediation2.AdShowResult
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxRewardedAd
import app.events4.ImpressionRecord
import io.reactivex.SingleEmitter
import rewarded.events.RewardedPlacementReporterImpl
import ads.session.AdFormat2
import java.util.concurrent.atomic.AtomicBoolean

internal class RewardedLoadCallback(
    private val dependencies: RewardedProvider,
    private val adConfig: ImpressionId,
    private val requestTime: Long,
    private val rewarded: MaxRewardedAd,
    private val loading: AtomicBoolean,
    private val callback: SingleEmitter<AdShowResult>
) : MaxRewardedListener() {

    override fun onAdLoaded(ad: MaxAd) {
        // run exposes the provider's public clock, configProvider, analytics and sessionTracker to
        // the builder below.
        dependencies.run {
            ImpressionRecord(
                provider = AdFormat2.REWARDED,
                id = adConfig,
                startTimestamp = requestTime,
                endTimestamp = clock.now(),
                impressionId2 = ad.adUnitId,
                name2 = ad.creativeId,
                networkName = ad.networkName,
                revenue = ad.revenue,
                placement = ad.networkPlacement,
                countryCode = configProvider.getCountryCode(),
            ).run {
                RewardedPlacementReporterImpl(this, analytics)
                    .let { reporter ->
                        MaxRewardedWrapper(this, reporter, sessionTracker, rewarded)
                    }
            }
        }
            .let { AdShowResult.Success(it) }
            .also { loading.set(false) }
            .let { callback.onSuccess(it) }
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        AdShowResult.Failure(error.message)
            .let { callback.onSuccess(it) }
    }
}
