/*
 * Starts a Smaato banner load for a given eCPM. The price picks an ad space from the network's
 * prebid map, and the request is refused when no host view is registered. It then creates a
 * BannerView inside the host and returns a Single driven by BannerLoader.
 */
package banner2

import ads.banner2.AdController
import ads.banner2.BannerPosition
import ads.banner6.AdParams
import ads.banner6.BannerProviderBase
import app.info.DelegatingInfoProvider
import app.provider.AdResult
import io.reactivex.Single
import com.smaato.sdk.banner.widget.BannerView

internal class SmaatoBidLoader(
    diProvider: DelegatingInfoProvider
) : BannerProviderBase(diProvider.extras, diProvider.registry) {

    val adConfig = diProvider

    override fun createAd(
        ecpm: Double,
        adParams: AdParams,
        timeoutMillis: Long
    ): Single<AdResult<AdController>> {
        // ceilingEntry picks the smallest price key not below ecpm. For keys 1.0, 2.5 and 5.0, an
        // ecpm of 2.0 selects 2.5, while 6.0 finds no entry and returns Fail.
        val bidConfig = (provider as SmaatoDalvaVelNetwork).adapter.adSpaceIds.ceilingEntry(ecpm)?.let { (key, value) ->
            Pair(key, value)
        } ?: return Single.just(
            AdResult.Fail(adNetwork = adNetwork, error = "Unable to serve ad due to missing adUnit.")
        )

        val (ecpmLowerBound, adSpaceId) = bidConfig

        val listener = bannerHost
        val activity: BannerPosition? = listener?.position
        return if (listener == null || activity == null) {
            Single.just(AdResult.Fail(adNetwork = adNetwork, error = "Not registered."))
        } else {
            // The view is attached to the host before loading begins.
            val bannerView = BannerView(listener.context).also {
                listener.addView(it)
            }
            val loader = BannerLoader(
                bannerView,
                adSpaceId,
                this,
                adParams,
                ecpmLowerBound,
                timeoutMillis,
                activity
            )
            // Nothing is requested until the Single is subscribed.
            Single.create(loader)
        }
    }
}
