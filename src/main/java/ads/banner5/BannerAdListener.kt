/*
 * Turns AdMob load callbacks into the one result of a banner load. A failure emits AdResult.Fail
 * with the error's text. A success builds an impression record, wraps it with an interaction
 * tracker and emits AdResult.Success carrying an AdMobBannerAd. Both paths end the emitter through
 * onSuccess, so subscribers see failures as values, not errors.
 */
package ads.banner5

import com.lorrafen.ads.AdNetwork
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import ads.banner2.AdController as BannerAd
import ads.banner2.BannerPosition
import ads.banner3.BannerInteractionTracker
import ads.banner6.AdParams
import ads.impression.AdImpression
import app.provider.AdResult
import io.reactivex.SingleEmitter
import java.util.concurrent.atomic.AtomicBoolean

internal class BannerAdListener(
    private val provider: AdMobController,
    private val params: AdParams,
    private val adView: AdView,
    private val price: Double,
    private val loadTimeMs: Long,
    private val adUnitId: String,
    private val settings: BannerPosition,
    private val loading: AtomicBoolean,
    private val callback: SingleEmitter<AdResult<BannerAd>>,
) : AdListener() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        callback.onSuccess(
            AdResult.Fail(
                provider.adNetwork,
                loadAdError.toString()
            )
        )
    }

    override fun onAdLoaded() {
        // startTime is the timestamp taken when the load began and endTime is read now, so the
        // pair spans the load; creative is null when the view has no response info.
        val impression = AdImpression(
            adType = provider.session,
            id = params.impressionId,
            revenue = price,
            startTime = loadTimeMs,
            endTime = provider.clock.now(),
            network = AdNetwork.ADMOB_DALVAVEL,
            adUnit = adUnitId,
            creative = adView.responseInfo?.responseId,
        )

        val tracker = BannerInteractionTracker(
            impression,
            settings,
            params.placement,
            provider.tracker
        )

        // The flag is cleared before the result is emitted, so it already reads false when
        // subscribers react; the failure path leaves it unchanged.
        loading.set(false)

        callback.onSuccess(
            AdResult.Success(
                (provider.provider as AdMobNetworkAdapter).adNetwork,
                price,
                provider.priority,
                AdMobBannerAd(
                    adView,
                    impression,
                    tracker,
                )
            )
        )
    }
}
