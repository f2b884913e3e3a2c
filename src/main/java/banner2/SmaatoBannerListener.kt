/*
 * Handles the Smaato callbacks for a single banner load and completes the Single that
 * SmaatoBidLoader returns. When the ad loads, it builds impression info from the bid price, the
 * load start time, the loader's clock and the view's creative id. It then wraps that info in a
 * BannerInteractionTracker and a SmaatoBannerAd, clears the shared loading flag and emits Success.
 * A load failure is emitted as a Fail value rather than as a stream error.
 */
package banner2

import ads.banner2.AdController
import ads.banner2.BannerPosition
import ads.banner3.BannerInteractionTracker
import ads.banner6.AdParams
import ads.impression.AdImpression
import app.provider.AdResult
import io.reactivex.SingleEmitter
import com.lorrafen.ads.AdNetwork
import com.smaato.sdk.banner.widget.BannerError
import com.smaato.sdk.banner.widget.BannerView
import java.util.concurrent.atomic.AtomicBoolean

internal class SmaatoBannerListener(
    private val loader: SmaatoBidLoader,
    private val adParams: AdParams,
    private val bannerView: BannerView,
    private val bidPrice: Double,
    private val loadTime: Long,
    private val adUnitId: String,
    private val wrapper: BannerPosition,
    private val loading: AtomicBoolean,
    private val resultEmitter: SingleEmitter<AdResult<AdController>>
) : BannerView.EventListener {

    override fun onAdLoaded(view: BannerView) {
        // The elapsed load time is measured from loadTime to the moment this callback runs.
        val adImpressionInfo = AdImpression(
            adType = loader.session,
            id = adParams.impressionId,
            revenue = bidPrice,
            startTime = loadTime,
            endTime = loader.clock.now(),
            network = AdNetwork.SMAATO_DALVAVEL,
            adUnit = adUnitId,
            creative = this@SmaatoBannerListener.bannerView.getCreativeId()
        )
        val tracker = BannerInteractionTracker(
            impressionData = adImpressionInfo,
            position = wrapper,
            placement = adParams.placement,
            dependencies = loader.adConfig
        )
        // Constructing the ad moves the view's listener to SmaatoBannerAd, so later impression and
        // click callbacks no longer reach this class.
        val adController = SmaatoBannerAd(
            smaatoBannerView = bannerView,
            adInfo = adImpressionInfo,
            tracker = tracker
        )

        loading.set(false)
        resultEmitter.onSuccess(
            AdResult.Success(
                adNetwork = loader.adNetwork,
                price = bidPrice,
                priority = loader.priority,
                ad = adController
            )
        )
    }

    override fun onAdFailedToLoad(view: BannerView, error: BannerError) {
        // Delivered through onSuccess, so subscribers tell a failure apart from a load by the
        // AdResult subtype, not through an error handler.
        resultEmitter.onSuccess(
            AdResult.Fail(
                adNetwork = loader.adNetwork,
                error = "$error"
            )
        )
    }

    override fun onAdImpression(view: BannerView) {
    }

    override fun onAdClicked(view: BannerView) {
    }

    override fun onAdTTLExpired(view: BannerView) {
    }
}
