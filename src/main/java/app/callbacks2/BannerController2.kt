/*
 * Coordinates two banner slots that take turns: one loads in the background while the other is on
 * screen, and they swap on a timer. requestBanner checks its gates and hands a ShowBannerAction to
 * the show strategy, which attaches the container and sets isStarted. startLoadCycle then runs the
 * prebid for the slot in currentSerial. Slot callbacks (onAdShown, onAdHidden, onAdDestroyed,
 * onAdLoaded) feed the swap and precache timers. Network, enable-state, SDK-settings and
 * app-tracker streams restart the cycle. stop and releaseResources tear everything down, and
 * releaseResources does its work on the main thread.
 */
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
import events.AdEvent
import events.EventWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import app.timer.PeriodicTimer
import app.timer.Timer

internal class BannerController2(dependencies: AdsDependencies) : BannerAd, BannerListener {
    val resources: Resources = dependencies.resources
    val appTracker = dependencies.settings
    val activityProvider = dependencies.activityTracker
    val settings = dependencies.sessionTracker
    val connectionChecker = dependencies.networkMonitor

    val cappingController = dependencies.bidController
    val sdkBridge = dependencies.switchableBannerMediator
    val visibilityTracker = dependencies.bannerProvider
    val eventTracker = dependencies.bannerEventListener

    val refreshPolicy = dependencies.retryStrategy
    val enabledState = dependencies.switch
    val adConfig = dependencies.bannerConfig
    val frequencyStore = dependencies.analyticsTracker
    val priceRules = dependencies.levelAttemptStore
    val impressionCounter = dependencies.bidComponent
    val bannerLayout = dependencies.bannerLayout

    /**
     * Starts as the injected config; setListener replaces it and pushes each part to the
     * collaborators and slots.
     */
    var currentConfig: BannerConfig = adConfig

    /**
     * Guards requestBanner so only one request is active until stop clears it.
     */
    val loadingStarted = AtomicBoolean(false)

    // Set once the banner container is attached to the activity
    val isStarted = AtomicBoolean(false)
    var bannerTimer: Timer? = null

    /**
     * Shared with both slots, which publish revenue values here; observeRevenue exposes it.
     */
    val priceStream = PublishSubject.create<Double>()
    val refreshRateController = RefreshRateSelector(adConfig.refreshStrategy, settings)
    var loadDisposable: Disposable? = null

    val precacheController: ShowStrategy = ShowStrategyImpl(settings, adConfig.showStrategyConfig, priceRules, frequencyStore)

    /**
     * Ordered map, so iteration, getShownAd and the onAdHidden switch see slot 1 before slot 2.
     * Each slot gets the config current at construction; setListener updates them later.
     */
    val slots = linkedMapOf(
        1 to BannerController(frequencyStore, currentConfig, 1, cappingController, sdkBridge, visibilityTracker, eventTracker, priceStream, this, bannerLayout = bannerLayout),
        2 to BannerController(frequencyStore, currentConfig, 2, cappingController, sdkBridge, visibilityTracker, eventTracker, priceStream, this, bannerLayout = bannerLayout),
    )

    /**
     * Load-state events from both slots, merged into one stream.
     */
    val eventStream: Observable<AdLoadStateInfo> = Observable.merge(slots.values.map { it.eventsObservable })
    override fun getEvents(): Observable<AdLoadStateInfo> = eventStream
    val impressionSubject = PublishSubject.create<EventWrapper<AdImpressionInfo>>()
    override fun getEventObservable(): Observable<EventWrapper<AdImpressionInfo>> = impressionSubject

    // Slot that will be loaded next
    var currentSerial = 1

    // Slot whose banner is currently on screen
    var activeSerial: Int? = null

    /**
     * Its timeout runs onSwapRequest, which shows the next slot.
     */
    val swapTimer = DelayedRunner(::onSwapRequest)
    /**
     * When its countdown ends it calls startLoadCycle again; while a countdown is pending,
     * startLoadCycle returns early.
     */
    val precacheTimer = PrecacheScheduler(appTracker, onExpired = ::startLoadCycle)

    var bannerView: BannerHost? = null

    init {
        // skip(1) ignores the first emission, so only later changes count; regaining the network
        // restarts loading.
        connectionChecker.observeNetworkAvailable().skip(1L).filter { it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { startLoadCycle() }

        // Being switched off later tears the banner down.
        enabledState.observeState().skip(1L).filter { !it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { releaseResources() }

        // Errors from the settings stream are ignored.
        sdkBridge.settings
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ startLoadCycle() }, { })

        appTracker.asObservable(true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { startLoadCycle() }
    }

    override fun stop() {
        // getAndSet makes teardown run once per started request; later calls return at once.
        if (!loadingStarted.getAndSet(false)) return

        releaseResources()
        loadDisposable?.dispose()
        loadDisposable = null

        bannerTimer?.stop()
        bannerTimer = null

        precacheController.stop()
    }

    override fun pause() {
        enabledState.setEnabled(false)
    }

    override fun resume() {
        enabledState.setEnabled(true)
    }

    fun releaseResources() {
        // There is nothing to release until ShowBannerAction has set isStarted.
        if (isStarted.get().not()) return
        // Tells impression observers that the shown banner is gone, before teardown.
        impressionSubject.onNext(AdEvent.CLEARED)

        // Clears the active slot, resets and hides both slots, cancels both timers, unregisters
        // and destroys the container, then clears isStarted so a later ShowBannerAction can attach
        // again.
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

        // View work needs the main thread; calls from other threads are posted there.
        if (ActivityUtils.isOnMainThread()) {
            action()
        } else {
            MainThread.post(Completable.fromAction { action() })
        }
    }

    override fun onAdDestroyed() {
        // Schedules a retry after the retry strategy's next delay; schedule does nothing while a
        // countdown is already pending.
        val delay = refreshPolicy.nextDelay()
        precacheTimer.schedule(delay)
    }

    override fun onAdHidden() {
        // Switch to the other slot, if there is one
        currentSerial = slots.keys.firstOrNull { it != currentSerial } ?: currentSerial
        refreshPolicy.reset()
    }

    override fun onAdShown() {
        // When no swap is scheduled, calls the swap timer's timeout handler directly instead of
        // waiting.
        if (swapTimer.timer == null) swapTimer.onTimeout()
    }

    override fun onAdLoaded(impressionData: AdImpressionInfo) {
        // Picks the refresh strategy that SwapRunnable reads for its show and precache delays.
        refreshRateController.selectStrategy()
    }

    override fun observeRevenue(): Observable<Double> = priceStream

    override fun setListener(value: BannerConfig) {
        // An equal config changes nothing, so the updates below are skipped.
        if (currentConfig == value) return
        currentConfig = value

        enabledState.setVisible(value.isEnabled)
        refreshPolicy.setStrategy(value.retryStrategy)

        refreshRateController.strategies = value.refreshStrategy

        precacheController.setConfig(value.showStrategyConfig)

        cappingController.updateConfig(value.preBidConfig)

        sdkBridge.updateConfig(value.selviRen)
        visibilityTracker.updateConfig(value.dalvaVelConfig)

        slots.forEach { (_, item) -> item.config = value }
    }

    override fun getShownAd(): AdImpressionInfo? {
        // Returns the info of the first slot, in map order, whose view is showing, or null.
        return slots.values.mapNotNull { controller ->
            val ad = controller.bannerView
            if (ad != null && ad.isShowing) ad.info else null
        }.firstOrNull()
    }

    @Px
    override fun getHeight(): Int {
        return resources.getDimensionPixelSize(R.dimen.banner_height)
    }

    override fun requestBanner(placement: String, bannerPosition: BannerPosition, serial: Int) {
        // The gates run in order: visible, enabled, positive height, supported placement, and a
        // matching activity found.
        if (enabledState.isVisible.not()) return
        if (enabledState.isEnabled.not()) return
        if (getHeight() <= 0) return
        if (currentConfig.supportsPlacement(placement).not()) return

        val activity = activityProvider.findActivity(100, 101, 102) ?: return

        // Only the first caller past the gates proceeds until stop resets the flag.
        if (loadingStarted.getAndSet(true)) return

        // The strategy later runs ShowBannerAction to attach the banner, or LoadFailureHandler
        // with a reason.
        precacheController.startStrategy(
            ShowBannerAction(this, placement, null, activity, serial, bannerPosition),
            LoadFailureHandler(this, placement)
        )

        // Periodically reports that this placement needs a banner; stop cancels it.
        val timer = PeriodicTimer("[BannerNeeded]", 15_000L, NeededTimeoutHandler(this, placement))
        timer.start()
        bannerTimer = timer

        // Destroy the banner once its activity is finishing
        loadDisposable = (
            activityProvider.activityStream
                .filter { (_, eventActivity) -> eventActivity === activity }
                .map { (_, eventActivity) -> eventActivity.isFinishing }
                .doOnNext { finishing -> if (finishing) stop() }
        ).takeUntil { finishing -> finishing }.subscribe()
    }

    /**
     * Each gate returns silently; the streams, timers and callbacks wired above call this again
     * later.
     */
    fun startLoadCycle() {
        if (enabledState.isVisible.not()) return
        if (enabledState.isEnabled.not()) return
        if (isStarted.get().not()) return
        if (appTracker.isActive.not()) return
        if (sdkBridge.isInitialized().not()) return
        if (connectionChecker.isNetworkAvailable().not()) return
        // A pending countdown calls this method itself when it ends.
        if (precacheTimer.timer != null) return
        if (precacheController.canShow().not()) return

        // With a limit of 3 and a count of 3, no load starts; onAdDestroyed schedules a later
        // retry instead.
        currentConfig.impressionLimit?.let {
            if (impressionCounter.count >= it.toInt()) {
                onAdDestroyed()
                return
            }
        }

        val controller = slots[currentSerial] ?: return

        // Already loading, showing or loaded
        if (controller.active) return
        if (controller.bannerView?.isShowing == true) return
        if (controller.bannerView != null) return

        // Marks the slot busy so repeat calls return at the check above.
        controller.active = true
        // After a show was requested, the slot gets a fresh impression id for this cycle.
        if (controller.showRequested) {
            controller.showRequested = false
            controller.impressionIdHolder.reset()
        }

        controller.logger.onBannerRequested(controller.impressionIdHolder.id)
        controller.statsReporter.beginCycle(controller.impressionIdHolder.id)

        // Stops here if active has been cleared since it was set above.
        if (controller.active.not()) return

        // Publishes a PREBID load-state event with the slot's impression id through eventStream.
        controller.events.onNext(AdLoadStateInfoImpl(
            AdFormat2.BANNER, controller.impressionIdHolder.id.id, BidStage.PREBID
        ))
        controller.statsReporter.startAttempt(BidStage.PREBID)

        // Check that mediator was initialized before
        if (controller.mediatorManager.isReady().not()) {
            // Reports the failure through the same path as a failed bid.
            controller.onPreBidResult(reason = "Mediator not initialized.")
            return
        }

        // Bid results and errors both go to onPreBidResult on the main thread; an error becomes
        // its text reason.
        val subscription = controller.preBidManager.requestBid(controller.impressionIdHolder.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> controller.onPreBidResult(result) },
                { error -> controller.onPreBidResult(reason = error.toString()) }
            )

        // Held with the slot's other subscriptions.
        controller.disposables.add(subscription)
    }

    private fun onSwapRequest() {
        // SwapRunnable touches views, so it runs on the main thread, either directly or posted.
        if (ActivityUtils.isOnMainThread()) {
            SwapRunnable(this).run()
        } else {
            MainThread.post(Completable.fromAction(SwapRunnable(this)))
        }
    }
}
