/*
 * Mediates banner loading through IronSource for one registered host at a time. register creates a
 * SMART banner, attaches it to the host and starts listening for impression data. loadAd then
 * checks initialization, the enabled flag, registration and the layout, returning a
 * BannerResult.Error for the first check that fails. Otherwise it applies any pre-bid and starts
 * an IronSource load only on the first call after registering. It finally hands the timing,
 * position and layout to BannerImpressionSource, which produces the result. unregister reverses
 * register and clears the held references, so a later loadAd reports "Not registered." until
 * register is called again.
 */
package app.ads.impression

import ads.banner2.BannerHost
import ads.di.AdProviderDelegate
import ads.impression.ImpressionId
import app.events4.ImpressionDataSource
import app.ads.mediation.BannerMediator
import app.ads.mediation.BannerMediatorParams
import app.ads.mediation.BannerResult
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.impressionData.ImpressionData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicBoolean
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import listener.Result
import waterfall.tracking.WaterfallEvent
import android.app.Activity
import android.view.View

internal class IronSourceBannerController(delegate: AdProviderDelegate) : BannerMediator {

    /**
     * The cast throws ClassCastException at construction if the wrapper is not an
     * ImpressionDataSource.
     */
    private val config = delegate.wrapper as ImpressionDataSource
    @JvmField val clock = delegate.registry
    @JvmField val adInfoProvider = delegate.parent
    private val emptyEvents = Observable.empty<WaterfallEvent>()

    private var loadListener: BannerHost? = null
    private var bannerLayout: IronSourceBannerLayout? = null
    @JvmField var impressionData: ImpressionData? = null
    /**
     * Exposed as errorEvents; this class never calls onNext on it itself.
     */
    @JvmField val subject: Subject<Unit> = PublishSubject.create()

    /**
     * register sets this to true, and loadAd's getAndSet(false) lets only the first load per
     * registration call IronSource.loadBanner. For example, register then two loadAd calls start
     * exactly one IronSource load, and both calls reuse the same layout.
     */
    private val shouldLoadBanner = AtomicBoolean(true)

    override fun register(activity: Activity, host: BannerHost) {
        loadListener = host
        shouldLoadBanner.set(true)
        val ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.SMART)
        bannerLayout = ironSourceBanner

        host.addView(ironSourceBanner)

        config.setImpressionDataListener(ImpressionDataObserver(this))
    }

    override fun loadAd(impressionId: ImpressionId, params: BannerMediatorParams): Single<BannerResult> {
        // The start time is taken before validation and passed to BannerImpressionSource.
        val start = clock.now()
        val bannerConfig = config.config
        // Validation
        if (!isInitialized()) {
            val error = BannerResult.Error("Not initialized.")
            return Single.just(error)
        } else if (!bannerConfig.isEnabled) {
            val error = BannerResult.Error("Disabled.")
            return Single.just(error)
        } else if (!isReady()) {
            val error = BannerResult.Error("Limited.")
            return Single.just(error)
        }
        // Pre-requisites
        val position = loadListener?.position ?: run {
            val error = BannerResult.Error("Not registered.")
            return Single.just(error)
        }
        val ironSourceBannerLayout = bannerLayout ?: run {
            val error = BannerResult.Error("No Loader.")
            return Single.just(error)
        }

        // The pre-bid is applied on every call, even when no new IronSource load starts.
        params.bid?.let {
            Result.applyPreBid(it, IronSource.AD_UNIT.BANNER)
        }

        if (shouldLoadBanner.getAndSet(false)) {
            // The listener is attached before loadBanner so the load callback reaches it.
            ironSourceBannerLayout.bannerListener = BannerLoadListener(ironSourceBannerLayout)
            IronSource.loadBanner(ironSourceBannerLayout)
        }

        val source = BannerImpressionSource(this, start, impressionId, params, position, ironSourceBannerLayout)
        return Single.create(source)
    }

    override val initEvents: Observable<WaterfallEvent>
        get() = emptyEvents

    override val errorEvents: Observable<Unit>
        get() = subject

    override val settings: Completable
        get() = config.adRegistry

    override fun isInitialized(): Boolean {
        return config.isInitialized
    }

    override fun isReady(): Boolean {
        return isInitialized() && config.config.isEnabled
    }

    /**
     * Teardown runs in order: remove the listener, clear the child views, detach the layout from
     * the host, then destroy it. The flag is not reset here; register resets it.
     */
    override fun unregister() {
        bannerLayout?.let { banner ->
            banner.removeBannerListener()
            banner.removeAllViews()
            loadListener?.removeView(banner)
            IronSource.destroyBanner(banner)
        }
        config.setImpressionDataListener(null)
        loadListener = null
        bannerLayout = null
    }

    /**
     * On the first loaded callback it makes the layout visible and then detaches itself, so it
     * reacts only once.
     */
    private class BannerLoadListener(private val bannerLayout: IronSourceBannerLayout) : Result() {

        override fun onBannerAdLoaded(data: ImpressionData) {
            bannerLayout.visibility = View.VISIBLE
            bannerLayout.removeBannerListener()
        }
    }
}
