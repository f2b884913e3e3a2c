/*
 * Starts an AdMob banner load for a given bid price. It picks an ad unit from the adapter for that
 * price, creates an AdView sized for the device, adds it to the registered banner host, and
 * returns a Single driven by AdMobBannerSource. A missing ad unit, a null host or a null host
 * position each yields a Single that succeeds with AdResult.Fail rather than erroring.
 */
package ads.banner5

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import ads.banner2.AdController as BannerAd
import ads.banner6.AdParams
import ads.banner6.BannerProviderBase
import ads.delegate.ProviderDelegate
import ads.tracking.ProviderTracker
import utils.WebViewUtils.isTablet
import app.provider.AdResult
import io.reactivex.Single

/**
 * Admob provider implementation.
 */
internal class AdMobController(
    providerDelegate: ProviderDelegate,
) : BannerProviderBase(
    providerDelegate.source as AdMobNetworkAdapter,
    providerDelegate.delegate.registry
) {

    /**
     * Public so BannerAdListener can pass it to BannerInteractionTracker when a load succeeds.
     */
    val tracker: ProviderTracker = providerDelegate.delegate

    override fun createAd(price: Double, params: AdParams, loadTimeMs: Long): Single<AdResult<BannerAd>> {
        val provider = provider as AdMobNetworkAdapter

        // The pair holds the ad unit's own price and id; that price, not the requested one, is
        // what the source receives.
        val (adUnitPrice, adUnitId) = provider.findAdUnitForPrice(price)
            ?: return Single.just<AdResult<BannerAd>>(
                AdResult.Fail(adNetwork, "Unable to serve ad due to missing adUnit.")
            )

        return bannerHost?.let { eventListener ->

            val settings = eventListener.position
            if (settings == null) {
                Single.just<AdResult<BannerAd>>(AdResult.Fail(adNetwork, "Not registered."))
            } else {
                val adView = AdView(eventListener.context).apply {
                    // Tablets get the wider leaderboard size, other devices the standard banner
                    // size.
                    val adSize = if (isTablet(context)) {
                        AdSize.LEADERBOARD
                    } else {
                        AdSize.BANNER
                    }
                    setAdSize(adSize)
                }

                // The view joins the host's layout before any request runs, and the unit id is set
                // before the returned Single can be subscribed.
                eventListener.addView(adView)
                adView.adUnitId = adUnitId

                Single.create(
                    AdMobBannerSource(
                        adView,
                        this,
                        params,
                        adUnitPrice,
                        loadTimeMs,
                        adUnitId,
                        settings
                    )
                )
            }
        } ?: Single.just<AdResult<BannerAd>>(AdResult.Fail(adNetwork, "Not registered."))
    }
}
