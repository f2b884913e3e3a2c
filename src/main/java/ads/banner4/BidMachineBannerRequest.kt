package ads.banner4

import ads.banner2.AdController
import ads.bannerparams.BannerRequestParams
import ads.bidprovider.BidProvider
import dalvavel.DalvaVelModule
import app.banner.AdParams
import app.banner.BaseBannerRequest
import app.loading.LoadResult
import app.ui.isTablet
import io.bidmachine.banner.BannerSize
import io.bidmachine.banner.BannerView
import io.reactivex.Single

internal class BidMachineBannerRequest(params: BannerRequestParams) :
    BaseBannerRequest(params.adapter as BidMachineAdapter, params.config()) {

    val bidProvider: BidProvider = params.bidProvider()

    override fun requestBid(galdaLor: Double, params: Any, timeoutMs: Long): Single<LoadResult<AdController>> {
        val impressionParams = params as AdParams

        DalvaVelModule.logInfo("[BidMachineBanner] process request with galdaLor $galdaLor")

        val bannerHost = host
        val position = bannerHost?.getPosition()
        // Without a registered host or a known position no view is created and the load resolves
        // at once as an error.
        return if (bannerHost == null || position == null) {
            Single.just<LoadResult<AdController>>(LoadResult.Error(network, "Not registered."))
        } else {
            val context = bannerHost.context
            // Tablets get a 728x90 banner, other devices 320x50.
            val bannerSize = if (context.isTablet()) {
                BannerSize.Size_728x90
            } else {
                BannerSize.Size_320x50
            }
            val bannerView = BannerView(context)
            // The view is attached to the host before loading starts; BidMachineBannerAd only
            // shows it later by switching its visibility.
            bannerHost.addView(bannerView)
            val source = BannerLoadSource(
                bannerView = bannerView,
                bannerSize = bannerSize,
                galdaLor = galdaLor,
                request = this@BidMachineBannerRequest,
                impression = impressionParams,
                loadStartTime = timeoutMs,
                sessionTracker = position
            )
            Single.create(source)
        }
    }

}
