/*
 * Turns a post-bid price into a Miterix banner load. The adapter first looks up an ad unit for
 * that price. The provider then checks that a banner host with a position is registered, builds an
 * InneractiveAdSpot with a view unit controller, and hands it to MiterixAdLoader inside a Single.
 * Failures that happen before the load are not stream errors: they arrive as a LoadResult.Fail
 * success value, so callers read the outcome from the result type.
 */
package app.ads.miterix

import ads.banner2.AdController
import app.di.delegate.DelegatingProviderDi as ProviderDelegate
import com.fyber.inneractive.sdk.external.InneractiveAdRequest
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController
import io.reactivex.Single
import app.provider.AdResult as LoadResult
import ads.banner6.AdParams
import ads.banner6.BannerProviderBase

/**
 * Creates Miterix banner ads for the post-bid auction.
 */
internal class MiterixBannerProvider(
    delegate: ProviderDelegate,
) : BannerProviderBase(delegate.di as MiterixProviderAdapter, delegate.registry) {

    /**
     * The request listener passes this into each BannerInteractionTracker it creates.
     */
    val analyticsFactory = delegate.delegate

    override fun createAd(price: Double, params: AdParams, timeout: Long): Single<LoadResult<AdController>> {
        // Find valid parameters for MiterixSDK
        val parameters = (provider as MiterixProviderAdapter).findSpotForPrice(price)
        // A null lookup means no spot matches the price, so the request is settled at once without
        // touching the SDK.
        return if (parameters == null) {
            Single.just<LoadResult<AdController>>(
                LoadResult.Fail(adNetwork, "Unable to serve ad due to missing adUnit."),
            )
        } else {
            // The lookup yields a pair: first is the price passed on to the loader, second is the
            // ad unit id.
            val adPrice = parameters.first
            val adUnit = parameters.second
            // Copied to a local so the null check and the later use see the same value.
            val bannerHost = bannerHost
            val adSize = bannerHost?.position
            if (bannerHost == null || adSize == null) {
                Single.just<LoadResult<AdController>>(
                    LoadResult.Fail(adNetwork, "Not registered."),
                )
            } else {
                // Create InneractiveAdSpot
                val adSpot = InneractiveAdSpotManager.get().createSpot()
                val adRequest = InneractiveAdRequest(adUnit)

                // Register at least one UnitController
                val adViewUnitController = InneractiveAdViewUnitController()
                // Registered before the request, so that MiterixBannerView can later cast
                // selectedUnitController to the view controller.
                adSpot.addUnitController(adViewUnitController)

                Single.create(
                    MiterixAdLoader(
                        adSpot,
                        adRequest,
                        this,
                        bannerHost,
                        params,
                        adPrice,
                        timeout,
                        adUnit,
                        adSize
                    )
                )
            }
        }
    }
}
