/*
 * Implements the BannerAd entry points on one BannerController3. requestBanner checks visibility,
 * height, placement and activity. It then starts the show strategy, which builds the banner view
 * through ShowBannerAction2 or tears it down through BannerFailedHandler, and a 15-second timer
 * running BannerHideAction. tryLoad is the shared gate for every load trigger: network and
 * visibility changes, the activity stream and view setup. When all its checks pass it opens a
 * cycle and starts prebid on the controller. Mediator revenue and impression events are relayed
 * through the manager's own subjects, and stop undoes what requestBanner started.
 */
package app.callbacks2

import android.support.v4.media.session.MainThread
import androidx.annotation.Px
import ads.banner2.BannerAd
import ads.banner2.BannerHost
import ads.banner2.BannerPosition
import ads.impression.AdImpressionInfo
import ads.loadstate.AdLoadStateInfo
import ads.loadstate.AdLoadStateInfoImpl
import ads.log.NetworkTag
import ads.mopub.ActivityUtils
import ads.session.AdFormat2
import ads.session.BidStage
import app.showstrategy.ShowStrategyImpl
import app.bid.BidResult
import app.timer.PeriodicTimer
import app.timer.Timer
import banner.config.BannerConfig
import com.unity3d.player.R
import app.ads.core.AdsDependencies
import events.AdEvent
import events.EventWrapper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

internal class BannerManager(
    dependencies: AdsDependencies
) : BannerAd {

    // Dependencies
    private val resources = dependencies.resources
    private val connectivity = dependencies.settings
    private val activityProvider = dependencies.activityTracker
    private val viewProvider = dependencies.sessionTracker
    private val networkMonitor = dependencies.networkMonitor
    private val preBidManager = dependencies.bidController
    val mediatorManager = dependencies.switchableBannerMediator
    val logger = dependencies.bannerEventListener
    private val visibilityGate = dependencies.switch
    private val initialConfig = dependencies.bannerConfig
    private val calendar = dependencies.analyticsTracker
    private val sessionSettings = dependencies.levelAttemptStore
    private val impressionCounter = dependencies.bidComponent
    private val settings = dependencies.bannerLayout

    private var currentConfig = initialConfig

    /**
     * Set by the first accepted requestBanner and cleared by stop, so setup and teardown each run
     * once per pair.
     */
    private val started = AtomicBoolean(false)
    /**
     * True while a banner view exists: set by ShowBannerAction2 and cleared by destroyBanner.
     * tryLoad does nothing while it is false.
     */
    val created = AtomicBoolean(false)

    /**
     * Activity-stream subscription started in requestBanner and disposed in stop.
     */
    private var loadDisposable: Disposable? = null
    var bannerView: BannerHost? = null

    private val priceSubject = PublishSubject.create<Double>()
    val controller: BannerController3

    private var timeoutTimer: Timer? = null
    val refreshHandler = ShowStrategyImpl(
        sessionTracker = viewProvider,
        initialConfig = initialConfig.showStrategyConfig,
        gameDataController = sessionSettings,
        calendar = calendar
    )

    private val eventSubject = PublishSubject.create<EventWrapper<AdImpressionInfo>>()

    private val eventsObservable: Observable<EventWrapper<AdImpressionInfo>> = eventSubject

    init {
        controller = BannerController3(
            index = 1,
            preBidManager = preBidManager,
            mediatorManager = mediatorManager,
            logger = logger,
            initialConfig = currentConfig,
            priceSubject = priceSubject,
            settings = settings,
            calendar = calendar,
        )

        // skip(1L) drops the first value, so only a later switch to available triggers a load; the
        // visibility gate below follows the same pattern.
        networkMonitor.observeNetworkAvailable().skip(1L).filter { isAvailable -> isAvailable }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { tryLoad() }

        visibilityGate.observeState().skip(1L).filter { isVisible -> isVisible }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { tryLoad() }

        // Mediator revenue values reach observeRevenue on the main thread.
        mediatorManager.adLoadedSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { priceSubject.onNext(it) }


        mediatorManager.adLoadedFlow
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { eventSubject.onNext(it) }

    }

    override fun stop() {
        NetworkTag.BANNER.d { "stop" }
        // getAndSet makes a repeated stop, or one with no prior start, return without side
        // effects.
        if (started.getAndSet(false).not()) {
            return
        }
        destroyBanner()

        loadDisposable?.dispose()
        loadDisposable = null

        timeoutTimer?.stop()
        timeoutTimer = null

        refreshHandler.stop()
    }

    override fun resume() {
        visibilityGate.setEnabled(true)
    }

    override fun pause() {
        visibilityGate.setEnabled(false)
    }

    @Px
    override fun getHeight(): Int = resources.getDimensionPixelSize(R.dimen.banner_height)

    fun destroyBanner() {
        if (created.get().not()) return

        // Subscribers get CLEARED before the view is removed.
        eventSubject.onNext(AdEvent.CLEARED)

        // Views must be touched on the main thread. Off it, the same steps go to MainThread.post as
        // a Completable.
        if (ActivityUtils.isOnMainThread()) {
            controller.hide()
            mediatorManager.unregister()
            bannerView?.destroy()
            bannerView = null
            created.set(false)
        } else {
            MainThread.post(Completable.fromAction {
                controller.hide()
                mediatorManager.unregister()
                bannerView?.destroy()
                bannerView = null
                created.set(false)
            })
        }
    }

    override fun requestBanner(placement: String, position: BannerPosition, margin: Int) {
        NetworkTag.BANNER.d { "Show banner request" }

        // Each failed check returns silently; the request is not kept for later.
        if (!visibilityGate.isVisible) return
        if (!visibilityGate.isEnabled) return
        if (!(getHeight() > 0)) return
        if (!currentConfig.supportsPlacement(placement)) return

        // Returning here leaves started false, so a later request can still start.
        val activity = activityProvider.findActivity(100, 101, 102) ?: return

        // Only the first accepted request after construction or stop goes on.
        if (started.getAndSet(true)) {
            return
        }

        // The margin argument becomes ShowBannerAction2's bannerSize.
        refreshHandler.startStrategy(
            onAllowed = ShowBannerAction2(this, placement, null, activity, margin, position),
            onLimited = BannerFailedHandler(this, placement)
        )

        timeoutTimer = PeriodicTimer("[BannerNeeded]", BANNER_NEEDED_INTERVAL, BannerHideAction(this, placement))
        timeoutTimer?.start()

        // Each emission for the requesting activity triggers tryLoad. takeUntil { false } never
        // ends the stream, so it runs until stop disposes it.
        loadDisposable = (
            activityProvider.activityStream
                .filter { it.second == activity }
                .map { it.first }
                .doOnNext { tryLoad() }
        ).takeUntil { false }.subscribe()
    }

    fun tryLoad() {
        // Every check must hold. A null impressionLimit means no limit, while a limit of 5 with a
        // count of 5 blocks the load.
        val needTryLoad =
            visibilityGate.isVisible && visibilityGate.isEnabled && created.get() && connectivity.isActive
                    && mediatorManager.isInitialized() && networkMonitor.isNetworkAvailable() && refreshHandler.canShow()
                    && currentConfig.impressionLimit?.let { impressionCounter.count < it } ?: true

        if (!needTryLoad) {
            return
        }
        controller.loading = true

        // Let's prepare for further load
        if (controller.showRequested) {
            controller.showRequested = false
            controller.impressionIdHolder.reset()
        }

        NetworkTag.BANNER.d { "${controller.logTag()} Load impressionId: ${controller.impressionIdHolder.id}" }
        controller.logger.onBannerRequested(controller.impressionIdHolder.id)


        // Enable and start prebid loading
        controller.reporter.beginCycle(controller.impressionIdHolder.id)
        // Inside with(controller), eventSubject, reporter and disposables are the controller's, so
        // the PREBID event goes to the load-state stream, not the impression stream.
        with(controller) {
            if (loading) {
                NetworkTag.BANNER.d { "${logTag()} Load PreBid block" }
                eventSubject.onNext(
                    AdLoadStateInfoImpl(
                        type = AdFormat2.BANNER,
                        impressionId = impressionIdHolder.id.id,
                        provider = BidStage.PREBID
                    )
                )
                reporter.startAttempt(BidStage.PREBID)
                // No bid is requested; loadPreBid closes the PREBID attempt and then ends the
                // MEDIATOR attempt the same way.
                if (!mediatorManager.isReady()) {
                    NetworkTag.BANNER.d { "${logTag()} Mediator disabled or not ready" }
                    loadPreBid(message = "Mediator not initialized.")
                } else {
                    preBidManager.requestBid(impressionIdHolder.id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ loadPreBid((it as? BidResult.Success)?.bid, (it as? BidResult.Fail)?.error) }, { loadPreBid(message = it.message, error = it) })
                        .addTo(disposables)
                }
            }
        }
    }

    override fun getEvents(): Observable<AdLoadStateInfo> = controller.events

    override fun getEventObservable(): Observable<EventWrapper<AdImpressionInfo>> = eventsObservable

    override fun observeRevenue(): Observable<Double> = priceSubject

    override fun setListener(value: BannerConfig) {
        // An equal config is ignored; otherwise visibility, show strategy, prebid and mediator
        // each get their part.
        if (currentConfig == value) {
            return
        }
        currentConfig = value
        visibilityGate.setVisible(value.isEnabled)
        refreshHandler.setConfig(value.showStrategyConfig)
        preBidManager.updateConfig(value.preBidConfig)
        mediatorManager.updateConfig(value.selviRen)
    }

    override fun getShownAd(): AdImpressionInfo? {
        // Null unless the held banner is currently showing.
        return controller.banner?.takeIf { banner -> banner.isShowing }?.info
    }

    companion object {
        /**
         * 15 000 ms interval for the BannerHideAction timer.
         */
        private val BANNER_NEEDED_INTERVAL = TimeUnit.SECONDS.toMillis(15)
    }
}
