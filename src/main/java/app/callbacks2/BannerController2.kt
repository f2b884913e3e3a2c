package app.callbacks2

import android.content.res.Resources
import android.support.v4.media.session.MainThread
import androidx.annotation.Px
import com.unity3d.player.R
import java.util.concurrent.atomic.AtomicBoolean
import ads.banner2.BannerAd
import ads.banner2.BannerHost
import ads.banner2.BannerPosition
import ads.mopub.ActivityUtils
import ads.loadstate.AdLoadStateInfo
import ads.loadstate.AdLoadStateInfoImpl
import ads.impression.AdImpressionInfo
import app.ads.core.AdsDependencies
import io.reactivex.Observable
import app.showstrategy.ShowStrategy
import app.showstrategy.ShowStrategyImpl
import banner.config.BannerConfig
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import ads.session.AdFormat2
import ads.session.BidStage
import results.EmptyImpressionResult
import results.ResultWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import app.timer.PeriodicTimer
import app.timer.Timer

/**
 * Runs two banner slots, loading one while the other is on screen and swapping between them on a
 * timer.
 */
class BannerController2(dependencies: AdsDependencies) : BannerAd, BannerListener {
    val resources: Resources = dependencies.resources
    val appTracker = dependencies.settings
    val activityProvider = dependencies.activityProvider
    val settings = dependencies.sessionTracker
    val connectionChecker = dependencies.connectionChecker

    val cappingController = dependencies.cappingController
    val sdkBridge = dependencies.sdkBridge
    val visibilityTracker = dependencies.visibilityTracker
    val eventTracker = dependencies.eventTracker

    val refreshPolicy = dependencies.refreshPolicy
    val enabledState = dependencies.enabledState
    val adConfig = dependencies.adConfig
    val frequencyStore = dependencies.frequencyStore
    val priceRules = dependencies.priceRules
    val impressionCounter = dependencies.impressionCounter
    val bannerLayout = dependencies.bannerLayout

    var currentConfig: BannerConfig = adConfig

    /**
     * Claimed by the first showBanner call that passes its checks. Only destroy clears it, so
     * later calls return early until then.
     */
    val loadingStarted = AtomicBoolean(false)

    // Set once the banner container is attached to the activity
    val isStarted = AtomicBoolean(false)
    var bannerTimer: Timer? = null

    val priceStream = PublishSubject.create<Double>()
    val refreshRateController = RefreshRateSelector(adConfig.getRefreshRates(), settings)
    var loadDisposable: Disposable? = null

    val precacheController: ShowStrategy = ShowStrategyImpl(settings, adConfig.getShowStrategyConfig(), priceRules, frequencyStore)

    /**
     * Insertion order matters: onAdHidden picks the first key other than currentSerial, so with
     * keys 1 and 2 the next slot toggles.
     */
    val slots = linkedMapOf(
        1 to BannerController(frequencyStore, currentConfig, 1, cappingController, sdkBridge, visibilityTracker, eventTracker, priceStream, this, bannerLayout = bannerLayout),
        2 to BannerController(frequencyStore, currentConfig, 2, cappingController, sdkBridge, visibilityTracker, eventTracker, priceStream, this, bannerLayout = bannerLayout),
    )

    /**
     * Load-state events from both slots, merged into one stream.
     */
    override val eventStream: Observable<AdLoadStateInfo> = Observable.merge(slots.values.map { it.eventsObservable })
    val impressionSubject = PublishSubject.create<ResultWrapper<AdImpressionInfo>>()
    override val impressionObservable: Observable<ResultWrapper<AdImpressionInfo>> = impressionSubject

    // Slot that will be loaded next
    var currentSerial = 1

    // Slot whose banner is currently on screen
    var activeSerial: Int? = null

    val swapTimer = DelayedRunner(::onSwapRequest)
    /**
     * When the countdown expires while in the foreground, it starts another load cycle.
     */
    val precacheTimer = PrecacheScheduler(appTracker, onExpired = ::startLoadCycle)

    var bannerView: BannerHost? = null

    init {
        // The first emission is dropped. After that, only emissions where the network is available
        // start a load cycle.
        connectionChecker.observeNetworkAvailable().skip(1L).filter { it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { startLoadCycle() }

        // The first emission is dropped. After that, a change to disabled tears down the banner.
        enabledState.observeState().skip(1L).filter { !it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { releaseResources() }

        sdkBridge.initializationObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { startLoadCycle() }

        appTracker.observeForeground(true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { startLoadCycle() }
    }

    override fun destroy() {
        // getAndSet makes destroy a no-op unless showBanner claimed loading, and repeat calls do
        // nothing.
        if (!loadingStarted.getAndSet(false)) return

        releaseResources()
        loadDisposable?.dispose()
        loadDisposable = null

        bannerTimer?.stop()
        bannerTimer = null

        precacheController.stop()
    }

    override fun pauseAds() {
        enabledState.setEnabled(false)
    }

    override fun resumeAds() {
        enabledState.setEnabled(true)
    }

    fun releaseResources() {
        // Nothing to release until ShowBannerAction has attached the container.
        if (isStarted.get().not()) return
        // Tells impression subscribers that nothing is showing any more.
        impressionSubject.onNext(EmptyImpressionResult)

        fun action() {
            activeSerial = null
            slots.values.forEach {
                it.reset(true)
                it.hide()
            }
            precacheTimer.timer?.stop()
            precacheTimer.timer = null
            swapTimer.timer?.stop()
            swapTimer.timer = null
            sdkBridge.unregister()
            visibilityTracker.unregister()
            bannerView?.destroy()
            bannerView = null
            isStarted.set(false)
        }

        // View teardown runs on the main thread. When posted, isStarted stays true until the
        // posted action runs.
        if (ActivityUtils.isOnMainThread()) {
            action()
        } else {
            MainThread.post(Completable.fromAction { action() })
        }
    }

    override fun onAdDestroyed() {
        // Queues the next load after the refresh delay. This is ignored if a precache countdown is
        // already pending.
        val delay = refreshPolicy.nextDelay()
        precacheTimer.schedule(delay)
    }

    override fun onAdHidden() {
        // Switch to the other slot, if there is one
        currentSerial = slots.keys.firstOrNull { it != currentSerial } ?: currentSerial
        refreshPolicy.reset()
    }

    override fun onAdShown() {
        // The first shown banner swaps in at once. Later swaps come from swapTimer.
        if (swapTimer.timer == null) swapTimer.action()
    }

    override fun onAdLoaded(impressionData: AdImpressionInfo) {
        refreshRateController.countBarrier()
    }

    override fun observeRevenue(): Observable<Double> = priceStream

    override fun setListener(value: BannerConfig) {
        // An equal config changes nothing.
        if (currentConfig == value) return
        currentConfig = value

        enabledState.setVisible(value.isEnabled)
        refreshPolicy.setStrategy(value.getRefreshPolicyConfig())

        refreshRateController.setStrategies(value.getRefreshRates())

        precacheController.setConfig(value.getShowStrategyConfig())

        cappingController.updateConfig(value.getCappingConfig())

        sdkBridge.updateConfig(value.getSdkConfig())
        visibilityTracker.updateConfig(value.getVisibilityConfig())

        slots.forEach { (_, item) -> item.config = value }
    }

    override fun getShowingImpression(): AdImpressionInfo? {
        // Slots are checked in key order. This returns null when no slot is showing.
        return slots.values.mapNotNull { controller ->
            val ad = controller.bannerView
            if (ad != null && ad.isShowing) ad.getImpression() else null
        }.firstOrNull()
    }

    @Px
    override fun getBannerHeight(): Int {
        return resources.getDimensionPixelSize(R.dimen.banner_height)
    }

    override fun showBanner(placement: String, bannerPosition: BannerPosition, serial: Int) {
        if (enabledState.isVisible().not()) return
        if (enabledState.isEnabled().not()) return
        // A zero or negative height would give an invisible container.
        if (getBannerHeight() <= 0) return
        if (currentConfig.isPlacementEnabled(placement).not()) return

        val activity = activityProvider.findActivity(100, 101, 102) ?: return

        // Checks above do not set the flag. Only a call that reaches this point claims loading.
        if (loadingStarted.getAndSet(true)) return

        // The strategy later runs either ShowBannerAction or LoadFailureHandler.
        precacheController.startStrategy(
            ShowBannerAction(this, placement, null, activity, serial, bannerPosition),
            LoadFailureHandler(this, placement)
        )

        // Reports every 15_000 ms that the placement wants a banner.
        val timer = PeriodicTimer("[BannerNeeded]", 15_000L, NeededTimeoutHandler(this, placement))
        timer.start()
        bannerTimer = timer

        // Destroy the banner once its activity is finishing
        loadDisposable = (
            activityProvider.observeActivityEvents()
                .filter { (_, eventActivity) -> eventActivity === activity }
                .map { (_, eventActivity) -> eventActivity.isFinishing }
                .doOnNext { finishing -> if (finishing) destroy() }
        ).takeUntil { finishing -> finishing }.subscribe()
    }

    /**
     * Every guard must pass. Each event that restarts loading funnels through here.
     */
    fun startLoadCycle() {
        if (enabledState.isVisible().not()) return
        if (enabledState.isEnabled().not()) return
        if (isStarted.get().not()) return
        if (appTracker.isInForeground().not()) return
        if (sdkBridge.isInitialized().not()) return
        if (connectionChecker.isNetworkAvailable().not()) return
        // A pending countdown will call back here when it fires.
        if (precacheTimer.timer != null) return
        if (precacheController.canShow().not()) return

        // Example: with a limit of 5 and a count of 5, no load happens and a retry is queued after
        // the refresh delay.
        currentConfig.getImpressionLimit()?.let {
            if (impressionCounter.count() >= it.toInt()) {
                onAdDestroyed()
                return
            }
        }

        val controller = slots[currentSerial] ?: return

        // Already loading, showing or loaded
        if (controller.active) return
        if (controller.bannerView?.isShowing == true) return
        if (controller.bannerView != null) return

        controller.active = true
        // A slot that was already shown reloads under a fresh impression id.
        if (controller.showRequested) {
            controller.showRequested = false
            controller.impressionIdHolder.regenerate()
        }

        controller.logger.startLoad(controller.impressionIdHolder.id)
        controller.statsReporter.startSession(controller.impressionIdHolder.id)

        if (controller.active.not()) return

        controller.events.onNext(AdLoadStateInfoImpl(
            AdFormat2.BANNER, controller.impressionIdHolder.id.id, BidStage.PREBID
        ))
        controller.statsReporter.onStage(BidStage.PREBID)

        // Check that mediator was initialized before
        if (controller.mediatorManager.isReady().not()) {
            // Reports the failure through the same path as a pre-bid result and stops this cycle.
            controller.onPreBidResult(reason = "Mediator not initialized.")
            return
        }

        // Success and error both reach onPreBidResult on the main thread.
        val subscription = controller.preBidManager.loadPreBid(controller.impressionIdHolder.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> controller.onPreBidResult(result) },
                { error -> controller.onPreBidResult(reason = error.toString()) }
            )

        // Ties the pre-bid subscription to this slot's disposables.
        controller.disposables.add(subscription)
    }

    /**
     * SwapRunnable touches views, so it always runs on the main thread.
     */
    private fun onSwapRequest() {
        if (ActivityUtils.isOnMainThread()) {
            SwapRunnable(this).run()
        } else {
            MainThread.post(Completable.fromAction(SwapRunnable(this)))
        }
    }
}
