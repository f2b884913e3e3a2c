/*
 * Bridges MoPub banner load callbacks to an RxJava SingleEmitter for one load request. Each
 * callback first records the view's waterfall data, then emits one result. A failure emits an
 * Error carrying the error code's text. A successful load gathers the ad response fields into
 * AdEventData, wraps them with an interaction tracker into a MoPubBannerAd, clears loadingFlag and
 * emits Success.
 */
package ads.banner

import app.ads.listeners.adNetwork
import ads.banner2.BannerPosition
import ads.banner3.BannerInteractionTracker
import ads.impression.ImpressionId
import ads.session.AdFormat2
import app.ads.listeners.AdEventData
import app.ads.mediation.BannerMediatorParams
import app.ads.mediation.BannerResult
import com.lorrafen.ads.networks.mopub.mediator.banner.MoPubBannerView
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView
import com.mopub.network.AdResponse
import java.util.concurrent.atomic.AtomicBoolean
import io.reactivex.SingleEmitter

internal class BannerLoadListener(
    val impressionId: ImpressionId,
    val requestTime: Long,
    val provider: MoPubBannerProvider,
    val request: BannerMediatorParams,
    val registration: BannerPosition,
    val bannerView: MoPubBannerView,
    val loadingFlag: AtomicBoolean,
    val callback: SingleEmitter<BannerResult>
) : DefaultBannerListener() {

    override fun onBannerFailed(banner: MoPubView, errorCode: MoPubErrorCode?) {
        MoPubBannerProvider.recordWaterfall(provider, impressionId, banner)

        // A null errorCode still yields an Error, with the text "null".
        val error = BannerResult.Error(errorCode.toString())
        callback.onSuccess(error)
    }

    override fun onBannerLoaded(banner: MoPubView) {
        val format = AdFormat2.BANNER

        val id = impressionId
        val requestedAt = requestTime
        val loadedAt = provider.clock.currentTime()
        // Each !! on the ad response throws NullPointerException when the response or that field
        // is missing, before any result is emitted.
        val network = banner.adResponse?.let(AdResponse::adNetwork)!!
        val adUnitId = banner.adUnitId!!
        // A bid's metadata takes priority over the creative id reported in the network response.
        val creativeId = request.bid?.metadata ?: banner.adResponse?.let(AdResponse::getNwkCreativeId)
        val density = banner.adResponse?.let(AdResponse::getNwkPublisherRevenue)
        val impressionData = banner.adResponse?.impressionData!!
        val adNetworkIds = banner.adResponse?.let(AdResponse::getServerExtras)!!

        val eventData = AdEventData(
            format, id, requestedAt, loadedAt, network, adUnitId, creativeId, density, impressionData, adNetworkIds
        )

        val placement = request.placement
        val features = provider.analytics

        val tracker = BannerInteractionTracker(eventData, registration, placement, features)

        val ad = MoPubBannerAd(bannerView, eventData, tracker)
        // The flag is cleared before the result is emitted, so a subscriber reacting to Success
        // already sees it false.
        loadingFlag.set(false)
        MoPubBannerProvider.recordWaterfall(provider, impressionId, banner)
        callback.onSuccess(BannerResult.Success(ad))
    }
}
