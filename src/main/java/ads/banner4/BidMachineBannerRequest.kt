/*
 * Builds a single BidMachine banner load. It checks that a host with a position is registered. It
 * then creates a BannerView sized for the device, attaches it to that host and defers the actual
 * load to a BannerLoadSource. The source runs when the returned Single is subscribed.
 */
package ads.banner4

import ads.banner2.AdController
import ads.di.AdProviderDelegate
import app.dependencies.SdkDependencies
import dalvavel.DalvaVelModule
import ads.banner6.AdParams
import ads.banner6.BannerProviderBase
import app.provider.AdResult as LoadResult
import utils.WebViewUtils
import io.bidmachine.banner.BannerSize
import io.bidmachine.banner.BannerView
import io.reactivex.Single

internal class BidMachineBannerRequest(params: AdProviderDelegate) :
    BannerProviderBase(params.wrapper as BidMachineAdapter, params.registry) {

    val bidProvider: SdkDependencies = params.delegate

    override fun createAd(priceFloor: Double, params: AdParams, timeoutMs: Long): Single<LoadResult<AdController>> {
        val impressionParams = params as AdParams

        DalvaVelModule.logInfo("[BidMachineBanner] process request with priceFloor $priceFloor")

        // Copied to a local so the null check below lets the compiler smart-cast it.
        val bannerHost = bannerHost
        val position = bannerHost?.position
        // With no host or no position, it returns an immediate Fail and creates no view.
        return if (bannerHost == null || position == null) {
            Single.just<LoadResult<AdController>>(LoadResult.Fail(adNetwork, "Not registered."))
        } else {
            val context = bannerHost.context
            // Tablets get a 728x90 leaderboard; any other device gets 320x50.
            val bannerSize = if (WebViewUtils.isTablet(context)) {
                BannerSize.Size_728x90
            } else {
                BannerSize.Size_320x50
            }
            val bannerView = BannerView(context)
            // The view joins the host as soon as createAd runs, before any subscription starts the
            // load.
            bannerHost.addView(bannerView)
            val source = BannerLoadSource(
                bannerView,
                bannerSize,
                priceFloor,
                this@BidMachineBannerRequest,
                impressionParams,
                timeoutMs,
                position
            )
            Single.create(source)
        }
    }

}
