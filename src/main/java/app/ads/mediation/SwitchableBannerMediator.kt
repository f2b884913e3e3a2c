/*
 * Banner mediator that delegates every call to one network-specific adapter and can replace that
 * adapter at runtime. It picks the adapter from the config's adNetwork. It remembers the last
 * registered activity and host weakly, so a replacement adapter can be registered again. Its error
 * stream follows whichever adapter is current. Switches run directly on the main thread and are
 * posted there from any other thread.
 */
package app.ads.mediation

import ads.banner.MoPubBannerProvider
import ads.banner2.BannerHost
import ads.di.AdProviderDelegate
import ads.session.AdFormat2
import ads.impression.ImpressionId
import app.ads.impression.IronSourceBannerController as IronSourceBannerOwner
import ads.maxbanner.MaxBannerOwner
import ads.maxbanner.AmazonBannerPreloader
import ads.max.MaxProvider
import ads.selviren.SelviRen
import app.events5.OrientationMediationEnricher
import providers.ProviderDiWrapper
import android.app.Activity
import android.support.v4.media.session.MainThread
import dordalix.DordaLixReporter
import app.rx.SwitchableSubject
import utils.isOnMainThread as isMainThread
import com.lorrafen.ads.AdNetwork
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import waterfall.tracking.WaterfallEvent

internal class SwitchableBannerMediator(
    initialConfig: SelviRen,
    private val dependencies: BannerDependencies,
    private val configProvider: OrientationMediationEnricher,
) : BannerMediator {

    /**
     * Receives Unit each time an adapter's settings Completable completes; errors from it are
     * ignored.
     */
    private val settingsSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Re-pointed at each new adapter's errorEvents in createAdapter.
     */
    private val errorSubject: SwitchableSubject<Unit> = SwitchableSubject()

    /**
     * Declared after both subjects so they are already initialized when createAdapter uses them
     * during construction.
     */
    var adapter: BannerMediator = createAdapter(initialConfig)
    /**
     * Null until register is called, and emptied again by unregister; a switch after that leaves
     * the new adapter unregistered.
     */
    var activityRef = WeakReference<Activity?>(null)
    var listenerRef = WeakReference<BannerHost?>(null)
    /**
     * Holds the last config seen, so updateConfig can tell whether the network changed.
     */
    private var config: SelviRen = initialConfig


    override fun isInitialized(): Boolean = adapter.isInitialized()
    override fun isReady(): Boolean = adapter.isReady()
    override val settings: Completable get() = adapter.settings

    override fun register(activity: Activity, listener: BannerHost) {
        activityRef.clear()
        listenerRef.clear()

        activityRef = WeakReference(activity)
        listenerRef = WeakReference(listener)

        adapter.register(activity, listener)
    }

    override fun loadAd(impressionId: ImpressionId, params: BannerMediatorParams): Single<BannerResult> {
        return adapter.loadAd(impressionId, params)
    }

    override fun unregister() {
        activityRef.clear()
        listenerRef.clear()

        adapter.unregister()
    }

    override val initEvents: Observable<WaterfallEvent> get() = adapter.initEvents
    /**
     * Subscribers keep receiving errors across adapter switches, because replaceSource changes
     * what feeds this subject.
     */
    override val errorEvents: Observable<Unit> get() = errorSubject

    /**
     * Each call builds a fresh adapter, subscribes to its settings and rewires the error stream;
     * it does not unregister the previous adapter.
     */
    fun createAdapter(selviRen: SelviRen): BannerMediator {
        // APPLOVIN_MAX maps to the Max owner, IRONSOURCE maps to IronSource, and any other network
        // falls through to the MoPub provider.
        val newAdapter: BannerMediator = when (selviRen.adNetwork) {
            AdNetwork.APPLOVIN_MAX -> MaxBannerOwner(
                maxProvider = MaxProvider(
                    bannerLoader = dependencies.bannerLoader,
                    params = AmazonBannerPreloader(
                        amazonWrapper = dependencies.impressionTracker
                    ),
                    priority = 2,
                    settings = dependencies.settings
                )
            )
            AdNetwork.IRONSOURCE -> IronSourceBannerOwner(
                delegate = AdProviderDelegate(
                    dependencies.analytics,
                    dependencies.settings
                )
            )
            else -> {
                MoPubBannerProvider(
                    di = ProviderDiWrapper(
                        moPubWrapper = dependencies.adapterFactory,
                        sessionConfig = DordaLixReporter(
                            adType = AdFormat2.BANNER,
                            analytics = dependencies.settings.loader
                        ),
                        mediationId = 2,
                        providerDi = dependencies.settings
                    )
                )
            }
        }
        // Subscribes immediately and keeps no disposable; the empty onError stops a settings
        // failure from reaching the global RxJava error handler.
        newAdapter.settings
            .subscribeBy(onError = { }, onComplete = { settingsSubject.onNext(Unit) })
        errorSubject.replaceSource(newAdapter.errorEvents)

        return newAdapter
    }

    /**
     * A switch happens only when adNetwork differs; the config is stored and forwarded to
     * configProvider in every case.
     */
    override fun updateConfig(value: SelviRen) {
        if (config.adNetwork != value.adNetwork) {
            // On the main thread the switch completes before this call returns; elsewhere the old
            // adapter stays in use until the posted task runs.
            if (isMainThread()) {
                adapter.unregister()
                adapter = createAdapter(value)

                val lastActivity = activityRef.get()
                val lastListener = listenerRef.get()
                if (lastActivity != null && lastListener != null) {
                    adapter.register(lastActivity, lastListener)
                }
            } else {
                MediatorSwitchTask(this, value).also {
                    MainThread.post(Completable.fromAction(it))
                }
            }
        }

        // Set before any posted switch runs. So if the config is MAX and updateConfig(IRONSOURCE)
        // is called twice off the main thread, only the first call posts a task.
        config = value

        configProvider.setConfig(value)
    }
}
