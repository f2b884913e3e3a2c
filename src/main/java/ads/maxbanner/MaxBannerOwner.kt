/*
 * Mediates MAX banners through a fixed pool of views. register creates the configured number of
 * MaxBannerView instances and adds each to the host. loadAd claims the first view whose hasLoaded
 * flag was false and returns a Single driven by MaxBannerLoader. A load is answered with an error
 * result, never a Single error, when the SDK is not initialized, the config is disabled, no host
 * position is registered, or every view is claimed. unregister removes and destroys the views and
 * forgets the host, so register must run before loadAd. Views return to the pool when
 * MaxBannerAd.destroy clears hasLoaded.
 */
package ads.maxbanner

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lorrafen.ads.networks.max.mediator.banner.MaxBannerView
import analytics.AnalyticsTracker
import ads.applovin.AppLovinSdkApi
import ads.banner2.BannerHost
import ads.impression.ImpressionId
import ads.max.MaxProvider
import ads.tracking.ProviderTracker
import app.ads.mediation.BannerMediator
import app.ads.mediation.BannerMediatorParams
import app.ads.mediation.BannerResult
import app.auction3.ProviderSettings
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import waterfall.tracking.WaterfallEvent

/**
 * Implementation of [BannerMediator] for [MaxProvider].
 */
internal class MaxBannerOwner(
    maxProvider: MaxProvider
) : BannerMediator {

    /**
     * sdkWrapper, clock and analytics are public because MaxBannerListener reads them when a load
     * completes.
     */
    val sdkWrapper: AppLovinSdkApi = maxProvider.maxWrapper
    val clock: AnalyticsTracker = maxProvider.clock
    val analytics: ProviderTracker = maxProvider.analytics
    /**
     * Pool size; with zero or less the range is empty, register creates no views, and every load
     * ends with "No Loader.".
     */
    private val maxBannerCount: Int = maxProvider.slot
    val preloader: AmazonBannerPreloader = maxProvider.maxParams
    /**
     * Never emits anything; initEvents hands out this empty stream.
     */
    private val readyState: Observable<WaterfallEvent> = Observable.empty()
    private val banners: MutableList<MaxBannerView> = mutableListOf()
    private var eventListener: BannerHost? = null

    private val config: ProviderSettings
        get() = sdkWrapper.config.bannerSelviRen

    override val settings: Completable get() {
        return sdkWrapper.initStatus
    }

    override fun register(activity: Activity, host: BannerHost) {
        this.eventListener = host

        (1..maxBannerCount).forEach { _ ->
            val bannerView = MaxBannerView(config.adUnitId, activity).apply {
                // Each pooled view is sized to fill its parent.
                layoutParams =
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            banners.add(bannerView)
            host.addView(bannerView)
        }
    }

    override fun loadAd(impressionId: ImpressionId, params: BannerMediatorParams): Single<BannerResult> {
        val loadTimeMs = clock.now()
        // One config snapshot is used for this call's enabled check.
        val config = config

        return when {
            !isInitialized() -> {
                Single.just<BannerResult>(BannerResult.Error("Not initialized."))
            }

            !config.isEnabled -> {
                Single.just<BannerResult>(BannerResult.Error("Disabled."))
            }

            !isReady() -> {
                Single.just<BannerResult>(BannerResult.Error("Limited."))
            }

            else -> {
                val settings = eventListener?.position
                if (settings == null) {
                    Single.just<BannerResult>(BannerResult.Error("Not registered."))
                } else {
                    // getAndSet returns the old value while setting true, so find stops at the
                    // first free view and claims it in the same step. Example: flags [true, false,
                    // false] pick the second view and become [true, true, false].
                    val emptyLoader = banners.find { !it.hasLoaded.getAndSet(true) }

                    if (emptyLoader == null) {
                        Single.just<BannerResult>(BannerResult.Error("No Loader."))
                    } else {
                        Single.create(
                            MaxBannerLoader(
                                emptyLoader, this, impressionId, loadTimeMs, params, settings
                            )
                        )
                    }
                }
            }
        }
    }

    override val initEvents: Observable<WaterfallEvent> get() {
        return readyState
    }

    override val errorEvents: Observable<Unit> get() {
        return Observable.empty()
    }

    override fun isInitialized(): Boolean {
        return sdkWrapper.isInitialized
    }

    override fun isReady(): Boolean {
        return isInitialized() && config.isEnabled
    }

    override fun unregister() {
        // Each view is removed from the host before it is destroyed; once the host is cleared,
        // loadAd answers "Not registered." until register runs again.
        banners.forEach { bannerView ->
            eventListener?.removeView(bannerView)
            bannerView.destroy()
        }
        eventListener = null
        banners.clear()
    }
}
