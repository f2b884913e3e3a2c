/*
 * Keeps up to two cached rewarded ads and runs a staged load cycle to fill them. Lifecycle,
 * initializer, network, selector and state-controller events all call startLoadCycle, which checks
 * its guards, sets loadActive, then runs prebid, the mediator load with that bid, and the dalvavel
 * load floored at the mediator ad's revenue. Each stage clears disposables before it starts, so
 * only the current stage's requests stay live. finishLoadCycle logs a cache or schedules a retry
 * through capLimiter. show tries the dalvavel ad, then the mediator ad, always on the main thread.
 */
package ads.flow2

import lifecycle.ActivityTracker as ActivityProvider
import ads.impression.AdImpressionInfo
import ads.loadstate.AdLoadStateInfo
import ads.loadstate.AdLoadStateInfoImpl
import rewarded3.RewardedConfig
import ads.session.DalvaVelState as ActivityStream
import ads.session.AdFormat2
import ads.session.BidStage
import rewarded2.RewardedProvider
import placement.BasePlacement as AdPlacement
import androidx.annotation.AnyThread
import ads.rewarded3.RewardedDependencies
import app.network.NetworkMonitor
import app.core2.RetryStrategy
import app.core2.Switch
import counter.AdLoadAttemptCounter
import analytics.AnalyticsTracker
import network.NetworkFactory
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import app.auction.AdResult as LoadResult
import app.auction.Auction as LoadTask
import app.module.rewarded.EasyRewardedModule as RewardedLog
import ads.rewarded3.DemandNetworkSelector
import java.util.Optional as Option
import app.bid.BidResult
import rewarded.RewardedFactory
import app.bid.Bid
import app.bid.BidController as PriceProvider
import jalritix.AttemptTracker as LoadStatsCollector
import ads.attempt.bidCpm
import ads.attempt.impressionCpm
import rewarded.events.RewardedEventListener
import utils.isOnMainThread as isMainThread
import java.util.concurrent.TimeUnit

// Rewarded ad manager running the prebid, mediator and dalvavel load cycle
internal class MediationAdManager(
    dependencies: RewardedDependencies
) : ConfigurableAdManagerApi {

    /**
     * Read by interruptLoad, which adopts or destroys a finished Success result; interruptLoad and
     * finishDalvaVel reset it to null.
     */
    var pendingAd: LoadTask<AdInstance>? = null

    var mediatorAd: AdInstance? = null
        set(value) {
            // Any replacement, including null, destroys the previous ad first, so a caller must
            // not keep using the old instance.
            field?.destroy()
            field = value
            value ?: return
            value.observeState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    if (state == 1 || state == 4 || state == 7) {
                        // States 1, 4 and 7 drop the ad, which the setter destroys, before passing
                        // the state on, so hasAd no longer counts it.
                        mediatorAd = null
                        stateController.updateState(state)
                    } else if (state != 8 || mediatorAd == null) {
                        // Example: state 8 while mediatorAd is still set is dropped; once it is
                        // cleared, 8 reaches updateState, which may emit 0 and so start a load
                        // cycle.
                        stateController.updateState(state)
                    }
                }
            analytics.onCachedLanviTec(value.info)
        }

    var dalvaVelAd: AdInstance? = null
        set(value) {
            field?.destroy()
            field = value
            // Published before the null check so observers also see false when the ad is cleared.
            hasAdState.onNext(value != null)
            value ?: return
            value.observeState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    if (state == 1 || state == 4 || state == 7) {
                        // Every state from this ad calls startLoadCycle, but a new cycle can start
                        // only after states 1, 4 or 7 clear the ad, since startLoadCycle returns
                        // while dalvaVelAd is set.
                        dalvaVelAd = null
                    }
                    startLoadCycle()
                }
        }

    // Load call in progress
    @Volatile
    var loadActive: Boolean = false

    /**
     * Pending retry from scheduleCache; startLoadCycle disposes it on entry, so any trigger
     * supersedes a waiting retry.
     */
    var cacheTimer: Disposable? = null

    val lifecycle: Switch = dependencies.lifecycle
    val placement: AdPlacement = dependencies.placement
    val capLimiter: RetryStrategy = dependencies.capLimiter
    val priceProvider: PriceProvider = dependencies.priceProvider
    val networkSelector: DemandNetworkSelector = dependencies.networkSelector
    val providerRegistry: RewardedFactory = dependencies.providerRegistry
    val eligibility: RewardedProvider = dependencies.eligibility
    val analytics: RewardedEventListener = dependencies.analytics
    /**
     * Its state is exposed as visibility, and each state of 0 starts a load cycle.
     */
    val stateController: BannerStateController = dependencies.stateController
    val networkMonitor: NetworkMonitor = dependencies.networkMonitor
    val initializer: NetworkFactory = dependencies.initializer
    val activityProvider: ActivityProvider = dependencies.activityProvider
    val eventFactory: AnalyticsTracker = dependencies.eventFactory
    val loadCounter: AdLoadAttemptCounter = dependencies.loadCounter
    val view: VisibilityView = dependencies.view

    /**
     * Holds the current stage's requests; each stage clears it before adding its own, and
     * finishLoadCycle clears it to cancel whatever is still in flight.
     */
    val disposables = CompositeDisposable()
    /**
     * Gets a marker with a stage as the cycle enters prebid, mediator and dalvavel, and one
     * without a stage when the cycle ends.
     */
    val events: PublishSubject<AdLoadStateInfo> = PublishSubject.create()
    val eventsObservable: Observable<AdLoadStateInfo> = events
    val adStream: PublishSubject<Option<AdImpressionInfo>> = PublishSubject.create()
    val adObservable: Observable<Option<AdImpressionInfo>> = adStream

    /**
     * setConfig writes this and pushes its parts to the collaborators; hasAd, show and
     * startLoadCycle read it.
     */
    @set:JvmName("updateConfig")
    var config: RewardedConfig = dependencies.config

    val priceSubject: PublishSubject<Double> = PublishSubject.create()
    val priceObservable: Observable<Double> = priceSubject
    /**
     * beginCycle opens a record per cycle, each stage ends with finishAttempt, and finishLoadCycle
     * builds the summary passed to analytics.onAttempt.
     */
    val statsCollector = LoadStatsCollector(AdFormat2.REWARDED, eventFactory, RewardedLog)

    /**
     * Every trigger only calls startLoadCycle, whose guards decide whether a cycle starts, so
     * triggers during a running cycle return early.
     */
    init {
        lifecycle.observeState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { startLoadCycle() }
        initializer.asObservable(true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { startLoadCycle() }
        // The first emitted value is skipped, and only later true values start a cycle.
        networkMonitor.observeNetworkAvailable()
            .skip(1L)
            .filter { connected -> connected }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { startLoadCycle() }
        // The empty error callback keeps a failing init stream from reaching the RxJava global
        // error handler.
        networkSelector.initObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ startLoadCycle() }, { })
        networkSelector.readyObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { startLoadCycle() }
        // No observeOn here: the subject replays its current value on subscription, so a current
        // state of 0 starts a cycle synchronously during construction.
        stateController.state
            .filter { state -> state == 0 }
            .subscribe { startLoadCycle() }
    }

    val hasAdState: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    override val visibility: Observable<Int>
        get() = stateController.state

    override val shownAds: Observable<Option<AdImpressionInfo>> get() = adObservable

    override val bidsObservable: Observable<AdLoadStateInfo> get() = eventsObservable

    override val currentState: AdImpressionInfo? get() {
        // Dalvavel is checked first since it takes precedence when showing.
        return listOf(dalvaVelAd, mediatorAd).firstOrNull { ad -> ad != null && ad.isShowing }?.info
    }

    // Check if there is a valid ad instance appropriate for the given placement
    override fun hasAd(placement: String): Boolean {
        // Either cached ad counts, including one that is currently showing; config must also list
        // the placement.
        return (dalvaVelAd != null || mediatorAd != null) && config.hasPlacement(placement)
    }

    override fun show(placement: String): Boolean {
        if (!lifecycle.isEnabled) return false
        if (!lifecycle.isVisible) return false
        if (!config.showWithoutConnection && !networkMonitor.isNetworkAvailable()) return false
        // Logged once the lifecycle and connection checks pass, even if the placement or activity
        // check below then fails.
        analytics.onNeeded(placement)
        val activity = activityProvider.currentActivity
        if (!config.hasPlacement(placement) || activity == null) return false
        if (mediatorAd?.isShowing == true) return false
        if (dalvaVelAd?.isShowing == true) return false

        val showBlock: () -> Boolean = {
            if (loadActive && config.isAutoRefresh) {
                // With auto-refresh on, a running cycle makes show return false instead of
                // interrupting it.
                false
            } else {
                // A full interrupt keeps any finished pending result as the dalvavel ad before
                // choosing what to show.
                interruptLoad(false)
                val dalvaVel = dalvaVelAd
                if (dalvaVel != null && dalvaVel.show(placement, activity)) {
                    // placement.refresh runs only when the dalvavel ad is shown, not on the
                    // mediator path.
                    this.placement.refresh()
                    // Destroys the mediator ad because the dalvavel ad was shown in its place.
                    mediatorAd = null
                    // The shown ad stays in dalvaVelAd; its later state events clear it and
                    // restart loading through the setter's subscription.
                    adStream.onNext(Option.of(dalvaVel.info))
                    true
                } else {
                    // Creates a mediator ad if none exists, so one may be available right after
                    // the dalvavel attempt fails.
                    tryLoadRewarded()
                    val mediator = mediatorAd
                    if (mediator != null && mediator.show(placement, activity)) {
                        adStream.onNext(Option.of(mediator.info))
                        true
                    } else {
                        false
                    }
                }
            }
        }
        // Ad objects are used only on the main thread; other callers block in blockingGet until
        // showBlock has run there, and any error it throws yields false.
        return if (isMainThread()) {
            showBlock()
        } else {
            Single.fromCallable { showBlock() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem(false)
                .blockingGet()
        }
    }

    /**
     * pause and resume only flip the lifecycle's visibility; while invisible, show and
     * startLoadCycle return early.
     */
    override fun pause() {
        lifecycle.setVisible(false)
    }

    override fun resume() {
        lifecycle.setVisible(true)
    }

    override fun setConfig(value: RewardedConfig) {
        // An equal config is ignored, so collaborators are reconfigured only on a real change.
        if (config == value) return
        config = value
        // Disabling blocks new cycles and shows through the lifecycle guards; nothing here ends a
        // cycle that is already running.
        lifecycle.setEnabled(value.isEnabled)
        capLimiter.setStrategy(value.timestamps.orEmpty())
        priceProvider.updateConfig(value.rewardConfig)
        networkSelector.config = value.interstitialSettings
        providerRegistry.config = value.bannerSettings
    }

    fun cancelCacheTimer() {
        cacheTimer?.dispose()
        cacheTimer = null
    }

    // Finish ad request cycle and cancel all requests
    @AnyThread
    fun finishLoadCycle() {
        // A second call after the cycle has ended reports nothing.
        if (!loadActive) return
        events.onNext(AdLoadStateInfoImpl(AdFormat2.REWARDED, placement.id.id))
        statsCollector.buildAttempt()?.let { stats -> analytics.onAttempt(stats) }
        // Drops any in-flight prebid, mediator or dalvavel request.
        disposables.clear()
        // Cleared before the outcome branch, so the cycle that the retry timer later starts is not
        // turned away by the loadActive guard.
        loadActive = false
        val dalvaVel = dalvaVelAd
        if (dalvaVel != null) {
            analytics.onCached(dalvaVel.info)
            // A cached dalvavel ad counts as success and resets the retry strategy.
            capLimiter.reset()
        } else {
            // Without a dalvavel ad the cycle counts as failed even if a mediator ad is cached,
            // and a retry is scheduled.
            analytics.onFailed(placement.id)
            scheduleCache()
        }
    }

    // If lightweight is true that means that the cycle is canceled without network call results
    // waiting
    fun interruptLoad(lightweight: Boolean) {
        if (!loadActive) return
        // Lightweight: a finished pending ad is destroyed rather than kept, and the cycle always
        // ends here.
        if (lightweight) {
            val result = pendingAd?.result as? LoadResult.Success<AdInstance>
            result?.ad?.destroy()
            pendingAd = null
            finishLoadCycle()
        } else {
            // Only a finished result can be adopted; an unfinished request is dropped, and the
            // cycle stays active unless a dalvavel ad exists.
            if (pendingAd?.isFilled == true || dalvaVelAd != null) {
                val result = pendingAd?.result as? LoadResult.Success<AdInstance>
                if (result != null) {
                    // The setter destroys any earlier dalvavel ad and publishes hasAdState true.
                    dalvaVelAd = result.ad
                }
            }
            // If the cycle stays active, the stage requests in disposables keep running and later
            // end it through finishDalvaVel.
            pendingAd = null
            if (dalvaVelAd != null) {
                finishLoadCycle()
            }
        }
    }

    // Schedule cache call.
    fun scheduleCache() {
        // The delay from capLimiter is in milliseconds, and Completable.timer fires on the RxJava
        // computation scheduler, so startLoadCycle then runs off the main thread.
        val delay = capLimiter.nextDelay()
        // Not added to disposables, so clearing a stage leaves it running; only cancelCacheTimer
        // stops it.
        cacheTimer = Completable.timer(delay, TimeUnit.MILLISECONDS)
            .subscribe { startLoadCycle() }
    }

    // Try to start ad requests cycle.
    @AnyThread
    fun startLoadCycle() {
        // Cancels a pending retry even when a guard below then returns, so no retry remains and
        // loading waits for the next trigger.
        cancelCacheTimer()
        if (!lifecycle.isEnabled) return
        if (!lifecycle.isVisible) return
        if (!initializer.isActive) return
        if (!networkSelector.isInitialized()) return
        if (!networkMonitor.isNetworkAvailable()) return
        if (loadActive) return
        // A cached dalvavel ad means no new cycle is needed.
        if (dalvaVelAd != null) return
        val maxLoadCount = config.maxAttempts
        // Example: maxAttempts 3 with loadCounter at 3 starts no cycle and schedules a retry
        // instead; a null maxAttempts means no limit.
        if (maxLoadCount != null && loadCounter.count >= maxLoadCount.toInt()) {
            scheduleCache()
            return
        }
        // Set before the stages so the startPrebid guard passes and triggers arriving meanwhile
        // return at the guard above.
        loadActive = true
        analytics.onRequested(placement.id)
        statsCollector.beginCycle(placement.id)
        if (isMainThread()) {
            tryLoadRewarded()
            startPrebid()
        } else {
            Completable.fromAction {
                tryLoadRewarded()
                startPrebid()
            }.subscribeOn(AndroidSchedulers.mainThread()).subscribe()
        }
    }

    fun tryLoadRewarded() {
        // Runs at cycle start and when show finds no dalvavel ad to show; assigning runs the
        // mediatorAd setter, which subscribes to the new ad's states.
        if (mediatorAd == null && eligibility.isLoaded) {
            mediatorAd = eligibility.createAd(placement.id)
        }
    }

    fun startPrebid() {
        if (!loadActive) return
        events.onNext(AdLoadStateInfoImpl(AdFormat2.REWARDED, placement.id.id, BidStage.PREBID))
        statsCollector.startAttempt(BidStage.PREBID)
        // Without a ready selector no bid is requested; loadMediator gets an error and checks
        // readiness again itself.
        if (networkSelector.isReady()) {
            disposables.add(
                priceProvider.requestBid(placement.id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { result -> loadMediator((result as? BidResult.Success)?.bid, (result as? BidResult.Fail)?.error) },
                        { e -> loadMediator(error = e.message, throwable = e) }
                    )
            )
        } else {
            loadMediator(error = "Mediator not initialized.")
        }
    }

    fun loadMediator(bid: Bid? = null, error: String? = null, throwable: Throwable? = null) {
        // Clears the prebid request and records its outcome even when the cycle has since ended.
        disposables.clear()
        val price = if (bid == null) null else bidCpm(bid)
        statsCollector.finishAttempt(BidStage.PREBID, bid?.network, price, error, throwable)
        if (!loadActive) return
        events.onNext(AdLoadStateInfoImpl(AdFormat2.REWARDED, placement.id.id, BidStage.MEDIATOR))
        if (networkSelector.isReady()) {
            disposables.add(
                networkSelector.observePrices()
                    .filter { value -> value > 0.0 }
                    .takeWhile { loadActive }
                    .subscribe { value -> priceSubject.onNext(value) }
            )
            // Waits for an activity, then loads with the prebid bid, which may be null; the loaded
            // ad replaces mediatorAd, destroying any earlier one.
            disposables.add(
                ActivityStream.observe(activityProvider)
                    .toSingle()
                    .flatMap { activity -> networkSelector.load(activity, bid) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { ad ->
                            mediatorAd = ad
                            // The mediator revenue becomes the floor for the dalvavel request.
                            loadDalvaVel(ad)
                        },
                        { e -> loadDalvaVel(error = e.message, throwable = e) }
                    )
            )
        } else {
            // Without a ready selector the mediator attempt is opened here and closed with the
            // error inside loadDalvaVel.
            statsCollector.startAttempt(BidStage.MEDIATOR)
            loadDalvaVel(error = "Mediator not initialized.")
        }
    }

    fun loadDalvaVel(ad: AdInstance? = null, error: String? = null, throwable: Throwable? = null) {
        disposables.clear()
        val price = ad?.info?.let { info -> impressionCpm(info) }
        val network = ad?.info?.network
        statsCollector.finishAttempt(BidStage.MEDIATOR, network, price, error, throwable)
        // Example: a mediator ad with revenue 0.8 floors the dalvavel request at 0.8; a failed
        // mediator leaves the floor null.
        val priceFloor = ad?.info?.revenue
        // Checked after recording, so a late mediator result is logged but starts no dalvavel
        // request.
        if (!loadActive) return
        events.onNext(AdLoadStateInfoImpl(AdFormat2.REWARDED, placement.id.id, BidStage.DALVAVEL))
        if (providerRegistry.isReady) {
            disposables.add(
                ActivityStream.observe(activityProvider)
                    .toSingle()
                    .flatMap { activity -> providerRegistry.createRewardedAd(activity, placement.id, priceFloor).start() }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { result ->
                            if (result is LoadResult.Success) {
                                // Cached before finishDalvaVel so finishLoadCycle finds it, logs a
                                // cache and resets the retry strategy.
                                dalvaVelAd = result.ad
                                finishDalvaVel(result.ad)
                            } else {
                                finishDalvaVel(error = (result as LoadResult.Failure).error)
                            }
                        },
                        { e -> finishDalvaVel(error = e.message, throwable = e) }
                    )
            )
        } else {
            statsCollector.startAttempt(BidStage.DALVAVEL)
            // Ends the cycle; with no dalvavel ad this logs a failure and schedules a retry.
            finishDalvaVel(error = "Provider disabled.")
        }
    }

    fun finishDalvaVel(ad: AdInstance? = null, error: String? = null, throwable: Throwable? = null) {
        // Always ends the cycle; the ad argument only supplies the price and network logged for
        // the dalvavel attempt.
        pendingAd = null
        disposables.clear()
        val price = ad?.info?.let { info -> impressionCpm(info) }
        val network = ad?.info?.network
        statsCollector.finishAttempt(BidStage.DALVAVEL, network, price, error, throwable)
        finishLoadCycle()
    }
}
