package app.ads.miterix

import ads.banner2.AdController
import ads.delegate.ProviderDelegate
import com.fyber.inneractive.sdk.external.InneractiveAdRequest
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController
import io.reactivex.Single
import dalvavel.LoadResult
import dalvavel.banner.AdParams
import dalvavel.banner.AdProvider

/**
 * Creates Miterix banner ads for the post-bid auction.
 */
internal class MiterixBannerProvider(
    delegate: ProviderDelegate,
) : AdProvider(delegate.source, delegate.getDependencies()) {

    private val analyticsFactory = delegate.getAnalyticsFactory()

    override fun createAd(price: Double, params: AdParams, timeout: Long): Single<LoadResult<AdController>> {
        // Find valid parameters for MiterixSDK
        val parameters = (adapter as MiterixProviderAdapter).findPriceCeilingEntry(price)
        // No matching entry means no ad unit can serve this price, so the load resolves with a
        // failure instead of an error.
        return if (parameters == null) {
            Single.just<LoadResult<AdController>>(
                LoadResult.Failure(adNetwork, "Unable to serve ad due to missing adUnit."),
            )
        } else {
            val adPrice = parameters.second
            val adUnit = parameters.third
            // Read once into a local so the null check and later use see the same host.
            val bannerHost = bannerHost
            val adSize = bannerHost?.getPosition()
            // Without a registered host or a known position there is nowhere to place the banner.
            if (bannerHost == null || adSize == null) {
                Single.just<LoadResult<AdController>>(
                    LoadResult.Failure(adNetwork, "Not registered."),
                )
            } else {
                // Create InneractiveAdSpot
                val adSpot = InneractiveAdSpotManager.get().createSpot()
                val adRequest = InneractiveAdRequest(adUnit)

                // Register at least one UnitController
                val adViewUnitController = InneractiveAdViewUnitController()
                // The spot needs a unit controller before requesting; the banner view later casts
                // the selected controller to this type.
                adSpot.addUnitController(adViewUnitController)

                // Loading starts only when the Single is subscribed.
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
