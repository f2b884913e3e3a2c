/*
 * Receives the SDK's answer to one banner request and settles the pending Single with it. A
 * failure becomes a LoadResult.Fail carrying the error code text. A success adds a new FrameLayout
 * to the banner host, records an impression at the bid price, and wraps the container, spot and
 * tracker in a MiterixBannerView.
 */
package app.ads.miterix

import ads.banner2.AdController
import ads.banner2.BannerHost
import ads.banner2.BannerPosition
import ads.banner3.BannerInteractionTracker
import ads.impression.AdImpression
import android.widget.FrameLayout
import com.lorrafen.ads.AdNetwork
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveErrorCode
import io.reactivex.SingleEmitter
import app.provider.AdResult as LoadResult
import ads.banner6.AdParams
import java.util.concurrent.atomic.AtomicBoolean

internal class MiterixBannerRequestListener(
    private val loadCallback: SingleEmitter<LoadResult<AdController>>,
    private val provider: MiterixBannerProvider,
    private val bannerWrapper: BannerHost,
    private val params: AdParams,
    private val price: Double,
    private val timeout: Long,
    private val placement: String,
    private val adSize: BannerPosition,
    private val loading: AtomicBoolean
) : InneractiveAdSpot.RequestListener {

    override fun onInneractiveFailedAdRequest(
        adSpot: InneractiveAdSpot,
        errorCode: InneractiveErrorCode
    ) {
        // Emitted through onSuccess, so downstream sees a failed result rather than a stream
        // error.
        loadCallback.onSuccess(LoadResult.Fail(provider.adNetwork, errorCode.toString()))
    }

    override fun onInneractiveSuccessfulAdRequest(adSpot: InneractiveAdSpot) {
        // The container is attached at once but stays empty until MiterixBannerView.show binds the
        // unit controller to it.
        val bannerContainer = FrameLayout(bannerWrapper.context)
        bannerWrapper.addView(bannerContainer)
        // Inside apply, session, clock, adNetwork, priority and analyticsFactory resolve against
        // the provider.
        provider.apply {
            val adInfo = AdImpression(
                adType = session,
                id = params.impressionId,
                revenue = price,
                startTime = timeout,
                endTime = clock.currentTime(),
                network = AdNetwork.MITERIX_DALVAVEL,
                adUnit = placement
            )
            // Cleared before emitting, so any observer reacting to the result already sees the
            // load as finished.
            loading.set(false)
            loadCallback.onSuccess(
                LoadResult.Success(
                    adNetwork,
                    price,
                    priority,
                    MiterixBannerView(
                        container = bannerContainer,
                        adSpot = adSpot,
                        adInfo = adInfo,
                        bannerEvents = BannerInteractionTracker(
                            adInfo,
                            adSize,
                            params.placement,
                            analyticsFactory
                        )
                    )
                )
            )
        }
    }

}
