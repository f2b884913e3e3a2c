/*
 * Implements the ads service by forwarding the banner, interstitial and rewarded calls to
 * controllers that are built lazily on first use. All of them load through one shared MAX SDK
 * wrapper and the current ads config. Eager fields set up screen tracking, level attempts, the two
 * full-screen ad states and a session timer that watches for ANRs and crashes. init subscribes to
 * the config on an IO thread so that each safety config reaches onSafetyConfig. Building the
 * interstitial controller first builds the rewarded manager, because it reads the rewarded
 * visibility stream.
 */
package ads.session

import adconfig.AdsConfigProvider
import adconfig.AdsConfigRepository
import ads.banner2.BannerAd
import ads.banner2.BannerPosition
import analytics.events2.Event
import android.app.Application
import android.content.Context
import common.ServiceLocator
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject
import analytics.Analytics
import ad.click.AdTrackerFactory
import ad.click.AdTrackerManager
import ads.safety.SafetyConfig
import ads.applovin.AppLovinAdapterImpl
import ads.applovin.AppLovinSdkApi
import app.ads.state.AdStateHolder
import app.config2.Metrics
import app.core.CrashReporterImpl
import com.lorrafen.ads.safety.SafetyControllerImpl
import controller.Controller
import app.core.SessionTimer
import app.core.TimeSource
import app.events5.ConnectionEnricher
import app.events5.OrientationMediationEnricher
import app.events5.WebViewEnricher
import app.network.NetworkMonitor
import environment.Environment
import hc.AppComponent
import level.attempt.LevelAttemptStore
import level.attempt.PrefsLevelAttemptSettings
import level.attempt.SettingsLevelAttemptStore
import mirazo.ScreenTracker
import session.SessionState
import utils.AppState

/**
 * The ads module of the application: built once per process by [SessionFactory], initialised by
 * the application, then called by the Unity plugin.
 */
internal class AdsManagerImpl(private val application: Application) : AdsService {

    /**
     * The subject caches its terminal state, so callers that wait after init has finished complete
     * at once; a second onComplete is ignored.
     */
    private val initSubject: CompletableSubject = CompletableSubject.create()

    /**
     * hide() keeps callers from casting back to the subject and completing it themselves.
     */
    override val initCompletable: Completable = initSubject.hide()

    override fun init() {
        // The action only subscribes to the config stream and returns. Init therefore counts as
        // done once the subscription exists, not when a config arrives. Errors thrown while
        // building adsConfig or while subscribing land in the error branch.
        Completable.fromAction {
            // The safety part of the first ads config and of each later one.
            adsConfig.observeConfig().subscribe { onSafetyConfig(it.safetyConfig) }
        }
            .subscribeOn(Schedulers.io())
            .subscribe({ initSubject.onComplete() }) { e ->
                // A failed init is reported, and waiters still resume.
                Event.Builder("ad_module_init_failed").put("error", e.message).build().send()
                // Completing here instead of erroring means initCompletable never fails, so code
                // waiting on it always proceeds.
                initSubject.onComplete()
            }
    }

    /**
     * The ads config from the remote config: made by [init], or by the first ad format built before
     * it; it waits up to a second for the first config.
     */
    val adsConfig: AdsConfigProvider by lazy { AdsConfigRepository(Metrics.get()) }

    /** The banner controller, built on first use. */
    private val banner: BannerAd by lazy { createBannerAd(application, maxSdk, levelAttemptStore, adsConfig.getConfig()) }

    /**
     * These forward to the banner controller, so the first of them builds it with the config as it
     * stands at that moment.
     */
    override fun onDismissed() = banner.resume()

    override fun onLoadFailed() = banner.pause()

    override fun load(placement: String, position: BannerPosition, heightPx: Int) = banner.requestBanner(placement, position, heightPx)

    override fun onLoadSuccess() = banner.stop()

    override fun getHeight(): Int = banner.getHeight()

    /**
     * stopAds resumes the interstitial controller and showAd pauses it; the first such call builds
     * the controller.
     */
    override fun stopAds() = interstitial.resume()

    override fun showAd() = interstitial.pause()

    override fun observeLoadedCount(): Observable<Int> = interstitial.observeState()

    override fun canShowAd(placement: String): Boolean = interstitial.isReadyFor(placement)

    override fun isAdAvailable(placement: String): Boolean = interstitial.canShow(placement)

    override fun resume() = rewarded.resume()

    override fun pause() = rewarded.pause()

    /**
     * Reads the rewarded manager's visibility stream, building the manager if needed; the
     * interstitial controller is built with this stream.
     */
    override fun observeVisibility(): Observable<Int> = rewarded.visibility

    override fun hasAd(placement: String): Boolean = rewarded.hasAd(placement)

    override fun show(placement: String): Boolean = rewarded.show(placement)

    /** The app screen, from Unity and from the activities shown. */
    val screenTracker = ScreenTracker(AppComponent.get().applicationTracker, AppComponent.get().activityTracker, AdSessionHolder())

    /**
     * One shared store: the banner and the interstitial controllers read it, and setState writes
     * into it.
     */
    val levelAttemptStore: LevelAttemptStore = SettingsLevelAttemptStore(PrefsLevelAttemptSettings(application))

    /** Interstitial and rewarded ad states: their controllers bind them, crash reports and the safety trackers read them. */
    val interstitialState = AdStateHolder()
    /**
     * sessionTimer and the safety trackers receive these holders before any controller binds them.
     */
    val rewardedState = AdStateHolder()

    /** The AppLovin MAX SDK every ad format loads through. */
    val maxSdk: AppLovinSdkApi by lazy { AppLovinAdapterImpl(adsConfig.getConfig().maxConfig, AppComponent.get().activityTracker) }

    /**
     * The interstitial controller, built on first use, once the whole service is constructed; it
     * binds [interstitialState]. The rewarded states it reads are those of [observeVisibility].
     */
    private val interstitial by lazy {
        // Calling observeVisibility() here builds the rewarded manager first if it does not exist
        // yet.
        createInterstitialController(application, maxSdk, levelAttemptStore, observeVisibility(), adsConfig.getConfig())
            .also { interstitialState.bind(it) }
    }

    /** The rewarded manager, built on first use; it binds [rewardedState]. */
    private val rewarded by lazy {
        createRewardedManager(application, maxSdk, adsConfig.getConfig()).also { rewardedState.bind(it) }
    }

    /**
     * Shared by the crash reporter and by the safety click trackers. Fields initialise in
     * declaration order, so this field and the state holders must stay above sessionTimer, which
     * reads them.
     */
    private val environment = Environment(ConnectionEnricher(NetworkMonitor.get(application)), OrientationMediationEnricher(application.resources))

    /** Watches for ANRs and crashes from the start of the process and keeps when they happened. */
    private val sessionTimer: TimeSource = SessionTimer(
        AppComponent.get().applicationTracker,
        listOf(interstitialState, rewardedState),
        SessionState(application, AppState()),
        CrashReporterImpl(
            WebViewEnricher(screenTracker),
            WebViewEnricher(application),
            Analytics,
            environment
        ),
        AppState(),
        environment
    )

    /**
     * Null until the first safety config arrives; it is set once and then reused.
     */
    private var safetyController: SafetyControllerImpl? = null

    /**
     * Applies the safety part of the ads config: the first one starts wrapping shown interstitial
     * and rewarded ads and tracking their clicks, later ones replace the trackers' config.
     */
    fun onSafetyConfig(config: SafetyConfig) {
        // Later configs go to the existing controller's onEvent, and nothing new is built.
        val controller = safetyController
        if (controller != null) {
            controller.onEvent(config)
            return
        }
        val activityTracker = AppComponent.get().activityTracker
        val factory = AdTrackerFactory(activityTracker, AppComponent.get().sessionTracker, Analytics, environment.deviceInfo)
        // The trackers watch both full-screen ad state holders, so clicks on interstitial and
        // rewarded ads are tracked by one manager.
        val trackers = AdTrackerManager(config, activityTracker, listOf(interstitialState, rewardedState), factory)
        safetyController = SafetyControllerImpl(Controller(config, trackers))
    }

    override fun onScreenChanged(screen: String?) {
        // A null screen is ignored instead of being passed on.
        if (screen != null) screenTracker.onScreenChanged(screen)
    }

    override fun setState(level: Int) = levelAttemptStore.setLevelAttempt(level)

    override fun backgroundSeconds(): Long = sessionTimer.backgroundSeconds()

    override fun foregroundSeconds(): Long = sessionTimer.foregroundSeconds()

    companion object : ServiceLocator<AdsManagerImpl, Application>(SessionFactory) {

        // Any context works, because its application context, cast to Application, is the lookup
        // key.
        @JvmStatic
        fun getService(context: Context): AdsManagerImpl = get(context.applicationContext as Application)

        @JvmStatic
        fun instance(): AdsService = getInstance()

        /**
         * The service as Unity's screen reports reach it.
         */
        @JvmStatic
        val screenListener: AdsService
            get() = getInstance()
    }
}
