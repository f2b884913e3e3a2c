/*
 * Manages a fixed pool of MoPub banner views placed in a host and serves banner load requests from
 * it. register must run before loading: it creates the views, attaches them to the host and routes
 * each view's waterfall events into a subject exposed as initEvents. loadAd checks SDK and config
 * state, claims a free view and returns a Single that runs a BannerLoader. unregister destroys and
 * releases every view. Waterfall data for each finished load is reported through recordWaterfall.
 */
package ads.banner

import android.app.Activity
import app.auction3.ProviderSettings as AdUnitConfig
import ads.banner2.BannerHost
import ads.impression.ImpressionId
import dordalix.WaterfallReporter
import app.ads.listeners.AdSdk
import app.ads.mediation.BannerMediator
import app.ads.mediation.BannerMediatorParams
import app.ads.mediation.BannerResult
import com.lorrafen.ads.networks.mopub.mediator.banner.MoPubBannerView
import com.mopub.mobileads.MoPubView
import app.dependencies.SdkDependencies
import io.reactivex.internal.operators.observable.ObservableEmpty
import providers.ProviderDiWrapper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import analytics.AnalyticsTracker
import utils.WebViewUtils
import waterfall.tracking.WaterfallEvent

internal class MoPubBannerProvider(
    di: ProviderDiWrapper
) : BannerMediator {

    val adSdk: AdSdk = di.moPubWrapper
    val waterfallHandler: WaterfallReporter = di.sessionConfig
    val analytics: SdkDependencies = di.delegate
    val clock: AnalyticsTracker = di.registry
    val bannerCount = di.mediationId

    /**
     * Filled by register and emptied by unregister. A view's inUse flag is set when loadAd claims
     * it and cleared by MoPubBannerAd.destroy.
     */
    val banners = mutableListOf<MoPubBannerView>()
    var listener: BannerHost? = null

    val waterfallSubject = PublishSubject.create<WaterfallEvent>()
    val waterfallStream: Observable<WaterfallEvent> = waterfallSubject

    val adConfig: AdUnitConfig
        get() = adSdk.config.bannerSelviRen

    override val settings: Completable
        get() = adSdk.observeEvents()

    override fun register(activity: Activity, host: BannerHost) {
        listener = host
        // When bannerCount is 0 or less, the range is empty and no views are made, so loadAd
        // returns "No Loader." once its earlier checks pass.
        for (i in 1..bannerCount) {
            val bannerView = MoPubBannerView(activity)
            bannerView.setAutorefreshEnabled(false)
            bannerView.setAdSize(if (WebViewUtils.isTablet(activity)) MoPubView.MoPubAdSize.HEIGHT_90 else MoPubView.MoPubAdSize.HEIGHT_50)
            bannerView.adViewController?.mWaterfallTracker?.setListener(WaterfallListener(this))
            banners.add(bannerView)
            host.addView(bannerView)
        }
    }

    override fun loadAd(impressionId: ImpressionId, params: BannerMediatorParams): Single<BannerResult> {
        val requestTime = clock.currentTime()
        val config = adConfig
        if (!isInitialized()) {
            return Single.just(BannerResult.Error("Not initialized."))
        }

        if (!config.isEnabled) {
            return Single.just(BannerResult.Error("Disabled."))
        }

        if (!isReady()) {
            return Single.just(BannerResult.Error("Limited."))
        }

        val position = listener?.position ?: return Single.just(BannerResult.Error("Not registered."))
        // Takes the first banner view that is not already in use.
        val bannerView = banners.firstOrNull {
            // getAndSet claims a view atomically, so two concurrent calls cannot take the same
            // view; views already in use stay true, unchanged.
            !it.inUse.getAndSet(true)
        } ?: return Single.just(BannerResult.Error("No Loader."))
        val loader = BannerLoader(bannerView, config, impressionId, requestTime, this, params, position)

        // The view is claimed now, when loadAd is called, while the loader itself runs on each
        // subscription.
        return Single.create(loader)
    }

    override val initEvents: Observable<WaterfallEvent> get() {
        return waterfallStream
    }

    @Suppress("UNCHECKED_CAST")
    override val errorEvents: Observable<Unit> get() {
        // The empty observable completes at once without emitting any item.
        return ObservableEmpty.INSTANCE as Observable<Unit>
    }

    override fun isInitialized(): Boolean
        = adSdk.isInitialized

    override fun isReady(): Boolean
        = isInitialized() && adConfig.isEnabled && adSdk.isReady(adConfig.adUnitId)

    override fun unregister() {
        banners.forEach { bannerView ->
            listener?.removeView(bannerView)
            bannerView.destroy()
        }
        // With listener null, later loadAd calls return "Not registered." until register runs
        // again.
        listener = null
        banners.clear()
    }

    companion object {
        @JvmStatic
        fun recordWaterfall(
            provider: MoPubBannerProvider,
            impressionId: ImpressionId,
            view: MoPubView
        ) {
            // Does nothing when the view has no controller or no waterfall data.
            val waterfallData = view.adViewController?.waterfallData ?: return
            provider.waterfallHandler.report(impressionId, waterfallData)
        }
    }

}
