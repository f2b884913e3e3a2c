/*
 * Receives the outcome of one BidMachine banner load and completes the request's Single with it.
 * On success it builds the impression record, its interaction tracker and a BidMachineBannerAd
 * around the loaded view, clears the shared loading flag, then emits Success. On failure it emits
 * Fail with the SDK error message.
 */
package ads.banner4

import ads.banner2.AdController
import ads.banner2.BannerPosition
import ads.banner3.BannerInteractionTracker
import ads.impression.AdImpression
import ads.banner6.AdParams
import app.provider.AdResult as LoadResult
import app.rx.divideByThousand
import com.lorrafen.ads.AdNetwork
import io.bidmachine.banner.BannerView
import io.bidmachine.banner.SimpleBannerListener
import io.bidmachine.utils.BMError
import io.reactivex.SingleEmitter
import java.util.concurrent.atomic.AtomicBoolean

internal class BidMachineBannerListener(
    private val priceFloor: Double,
    private val request: BidMachineBannerRequest,
    private val impression: AdParams,
    private val loadStartTime: Long,
    private val sessionTracker: BannerPosition,
    private val bannerView: BannerView,
    private val loading: AtomicBoolean,
    private val callback: SingleEmitter<LoadResult<AdController>>
) : SimpleBannerListener() {

    override fun onAdLoaded(ad: BannerView) {
        // The auction price passes through divideByThousand; with no auction result this is null.
        val auctionPrice = ad.auctionResult?.let { it.price.divideByThousand() }
        // Falls back to the floor the request was made with, so revenue is never null.
        val prices = if (auctionPrice != null) {
            auctionPrice
        } else {
            priceFloor
        }
        val adFormat = request.session
        val collector = AdImpression(
            adType = adFormat,
            id = impression.impressionId,
            revenue = prices,
            startTime = loadStartTime,
            endTime = request.clock.now(),
            network = AdNetwork.BIDMACHINE_DALVAVEL,
            adUnit = (request.provider as BidMachineAdapter).sellerId
        )
        val tracker = BannerInteractionTracker(
            collector,
            sessionTracker,
            impression.placement,
            request.bidProvider
        )
        val loadedBanner = BidMachineBannerAd(bannerView, collector, tracker)
        // Cleared before the emitter fires, so a subscriber reacting to the result already sees
        // loading as false.
        loading.set(false)
        val value = LoadResult.Success(
            (request.provider as BidMachineAdapter).adNetwork,
            prices,
            request.priority,
            loadedBanner
        )
        callback.onSuccess(value)
    }

    override fun onAdLoadFailed(ad: BannerView, error: BMError) {
        // Failures are delivered through onSuccess as a Fail value, so the Single never terminates
        // with an error from this listener.
        val value = LoadResult.Fail(request.adNetwork, error.message)
        callback.onSuccess(value)
    }

}
