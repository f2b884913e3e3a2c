package ads.flow2

import activityprovider.ActivityProvider
import ads.impression.AdImpressionInfo
import ads.loadstate.AdLoadStateInfo
import ads.loadstate.AdLoadStateInfoImpl
import rewarded3.RewardedConfig
import ads.session.ActivityStream
import ads.session.AdFormat2
import ads.session.BidStage
import adeligibility.AdEligibility
import adplacement.AdPlacement
import androidx.annotation.AnyThread
import ads.rewarded3.RewardedDependencies
import app.network.NetworkMonitor
import control.AdCapLimiter
import control.AdLifecycle
import counter.AdLoadAttemptCounter
import eventfactory.AdEventFactory
import initialization.Initializer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import loader.LoadResult
import loader.LoadTask
import logging.RewardedLog
import mediator.DemandNetworkSelector
import option.Option
import option.Some
import dalvavel.ProviderRegistry
import prebid.Bid
import prebid.PriceProvider
import stats.LoadStatsCollector
import stats.PriceUtils
import tracking.Analytics
import utils.isMainThread
import java.util.concurrent.TimeUnit

// Rewarded ad manager running the prebid, mediator and dalvavel load cycle
class MediationAdManager(
    dependencies: RewardedDependencies
) : ConfigurableAdManagerApi {

    var pendingAd: LoadTask<AdInstance>? = null

    var mediatorAd: AdInstance? = null
        set(value) {
            // Replacing an ad always destroys the previous one, so an instance that is still
            // needed must not be reassigned away.
            field?.destroy()
            field = value
            // Setting null only destroys; no load or subscription follows.
            value ?: return
            value.observeState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { startLoadCycle() }
            analytics.logAdLoaded(value.info)
        }

    var dalvaVelAd: AdInstance? = null
        set(value) {
            field?.destroy()
            field = value
            // Emitted before the null check so clearing the ad also reports that no ad is
            // available.
            hasAdState.onNext(value != null)
            value ?: return
            value.observeState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { startLoadCycle() }
        }

    // Load call in progress
    @Volatile
    var loadActive: Boolean = false

    var cacheTimer: Disposable? = null

    val lifecycle: AdLifecycle = dependencies.lifecycle
    val placement: AdPlacement = dependencies.placement
    val capLimiter: AdCapLimiter = dependencies.capLimiter
    val priceProvider: PriceProvider = dependencies.priceProvider
    val networkSelector: DemandNetworkSelector = dependencies.networkSelector
    val providerRegistry: ProviderRegistry = dependencies.providerRegistry
    val eligibility: AdEligibility = dependencies.eligibility
    val analytics: Analytics = dependencies.analytics
    val stateController: BannerStateController = dependencies.stateController
    val networkMonitor: NetworkMonitor = dependencies.networkMonitor
    val initializer: Initializer = dependencies.initializer
    val activityProvider: ActivityProvider = dependencies.activityProvider
    val eventFactory: AdEventFactory = dependencies.eventFactory
    val loadCounter: AdLoadAttemptCounter = dependencies.loadCounter
    val view: VisibilityView = dependencies.view

    val disposables = CompositeDisposable()
    val events: PublishSubject<AdLoadStateInfo> = PublishSubject.create()
    val eventsObservable: Observable<AdLoadStateInfo> = events
    val adStream: PublishSubject<Option<AdImpressionInfo>> = PublishSubject.create()
    val adObservable: Observable<Option<AdImpressionInfo>> = adStream

    var config: RewardedConfig = dependencies.config

    val priceSubject: PublishSubject<Double> = PublishSubject.create()
    val priceObservable: Observable<Double> = priceSubject
    val statsCollector = LoadStatsCollector(AdFormat2.REWARDED, eventFactory, RewardedLog)

    init {
        lifecycle.observeChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { startLoadCycle() }
        initializer.observeInitialized(true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { startLoadCycle() }
        networkMonitor.observeConnection()
            .skip(1L)
            .filter { connected -> connected }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { startLoadCycle() }
        networkSelector.initObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { startLoadCycle() }
        networkSelector.readyObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { startLoadCycle() }
        // Not moved to the main thread: runs on whatever thread emits the state.
        stateController.state
            .filter { state -> state == 0 }
            .subscribe { startLoadCycle() }
    }

    val hasAdState: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    override val visibility: Observable<Int>
        get() = stateController.state

    override fun observeImpressions(): Observable<Option<AdImpressionInfo>> = adObservable

    override fun observeLoadState(): Observable<AdLoadStateInfo> = eventsObservable

    override fun getShowingImpression(): AdImpressionInfo? {
        // Dalvavel is checked first since it takes precedence when showing.
        return listOf(dalvaVelAd, mediatorAd).firstOrNull { ad -> ad != null && ad.isShowing }?.info
    }

    // Check if there is a valid ad instance appropriate for the given placement
    override fun hasAd(placement: String): Boolean {
        return (dalvaVelAd != null || mediatorAd != null) && config.isPlacementEnabled(placement)
    }

    override fun show(placement: String): Boolean {
        // Each guard returns false before any logging or state change; the show request is logged
        // only after lifecycle and network checks pass.
        if (!lifecycle.isEnabled()) return false
        if (!lifecycle.isActive()) return false
        if (!config.isOfflineShowAllowed && !networkMonitor.isNetworkAvailable()) return false
        analytics.logShowRequested(placement)
        val activity = activityProvider.peek()
        if (!config.isPlacementEnabled(placement) || activity == null) return false
        if (mediatorAd?.isShowing == true) return false
        if (dalvaVelAd?.isShowing == true) return false

        val showBlock: () -> Boolean = {
            if (loadActive && config.shouldWaitForLoadCycle) {
                false
            } else {
                // A full interrupt keeps any finished pending result as the dalvavel ad before
                // choosing what to show.
                interruptLoad(false)
                val dalvaVel = dalvaVelAd
                if (dalvaVel != null && dalvaVel.show(placement, activity)) {
                    this.placement.refresh()
                    // Destroys the mediator ad because the dalvavel ad was shown in its place.
                    mediatorAd = null
                    adStream.onNext(Some(dalvaVel.info))
                    true
                } else {
                    // Creates a mediator ad if none exists, so one may be available right after
                    // the dalvavel attempt fails.
                    tryLoadRewarded()
                    val mediator = mediatorAd
                    if (mediator != null && mediator.show(placement, activity)) {
                        adStream.onNext(Some(mediator.info))
                        true
                    } else {
                        false
                    }
                }
            }
        }
        return if (isMainThread()) {
            showBlock()
        } else {
            // Off the main thread the caller blocks until the main thread runs the block; any
            // error is reported as false.
            Single.fromCallable { showBlock() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem(false)
                .blockingGet()
        }
    }

    override fun pause() {
        lifecycle.setResumed(false)
    }

    override fun resume() {
        lifecycle.setResumed(true)
    }

    override fun setConfig(value: RewardedConfig) {
        if (config == value) return
        config = value
        lifecycle.setEnabled(value.isEnabled)
        capLimiter.setConfig(value.retryConfig)
        priceProvider.setConfig(value.preBidConfig)
        networkSelector.config = value.selviRen
        providerRegistry.setConfig(value.dalvaVelConfig)
    }

    fun cancelCacheTimer() {
        cacheTimer?.dispose()
        cacheTimer = null
    }

    // Finish ad request cycle and cancel all requests
    @AnyThread
    fun finishLoadCycle() {
        // Guard keeps stats and events from being emitted twice for one cycle.
        if (!loadActive) return
        events.onNext(AdLoadStateInfoImpl(AdFormat2.REWARDED, placement.id.id))
        statsCollector.collectStats()?.let { stats -> analytics.logLoadCycle(stats) }
        // Drops any in-flight prebid, mediator or dalvavel request.
        disposables.clear()
        loadActive = false
        val dalvaVel = dalvaVelAd
        if (dalvaVel != null) {
            analytics.logAdCached(dalvaVel.info)
            // Success resets retry backoff; failure schedules a retry after the limiter's delay.
            capLimiter.reset()
        } else {
            analytics.logLoadFailed(placement.id)
            scheduleCache()
        }
    }

    // If lightweight is true that means that the cycle is canceled without network call results
    // waiting
    fun interruptLoad(lightweight: Boolean) {
        if (!loadActive) return
        if (lightweight) {
            // Lightweight mode destroys any loaded result instead of keeping it.
            val result = pendingAd?.getResult() as? LoadResult.Success<AdInstance>
            result?.value?.destroy()
            pendingAd = null
            finishLoadCycle()
        } else {
            // Only a finished result can be adopted; an unfinished request is dropped, and the
            // cycle stays active unless a dalvavel ad exists.
            if (pendingAd?.hasResult() == true || dalvaVelAd != null) {
                val result = pendingAd?.getResult() as? LoadResult.Success<AdInstance>
                if (result != null) {
                    dalvaVelAd = result.value
                }
            }
            pendingAd = null
            if (dalvaVelAd != null) {
                finishLoadCycle()
            }
        }
    }

    // Schedule cache call.
    fun scheduleCache() {
        val delay = capLimiter.nextDelay()
        // Replaces cacheTimer without disposing the old one; startLoadCycle cancels it first.
        cacheTimer = Completable.timer(delay, TimeUnit.MILLISECONDS)
            .subscribe { startLoadCycle() }
    }

    // Try to start ad requests cycle.
    @AnyThread
    fun startLoadCycle() {
        // Any attempt cancels a pending retry; a failed guard below leaves no timer, so retry then
        // depends on the other triggers.
        cancelCacheTimer()
        if (!lifecycle.isEnabled()) return
        if (!lifecycle.isActive()) return
        if (!initializer.isInitialized()) return
        if (!networkSelector.isInitialized()) return
        if (!networkMonitor.isNetworkAvailable()) return
        if (loadActive) return
        // A cached dalvavel ad means no new cycle is needed.
        if (dalvaVelAd != null) return
        val maxLoadCount = config.maxLoadCount
        // Past the attempt cap, retries are deferred rather than started.
        if (maxLoadCount != null && loadCounter.count >= maxLoadCount.toInt()) {
            scheduleCache()
            return
        }
        // Set before any work so re-entrant triggers see an active cycle.
        loadActive = true
        analytics.logLoadStarted(placement.id)
        statsCollector.startCycle(placement.id)
        if (isMainThread()) {
            tryLoadRewarded()
            startPrebid()
        } else {
            android.support.v4.media.session.a_2.n(Completable.fromAction {
                tryLoadRewarded()
                startPrebid()
            })
        }
    }

    fun tryLoadRewarded() {
        if (mediatorAd == null && eligibility.isEnabled(AdFormat2.REWARDED)) {
            mediatorAd = eligibility.createAd(placement.id)
        }
    }

    fun startPrebid() {
        if (!loadActive) return
        events.onNext(AdLoadStateInfoImpl(AdFormat2.REWARDED, placement.id.id, BidStage.PREBID))
        statsCollector.startStage(BidStage.PREBID)
        if (networkSelector.isReady()) {
            disposables.add(
                priceProvider.loadBid(placement.id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { bid -> loadMediator(bid) },
                        { e -> loadMediator(error = e.message, throwable = e) }
                    )
            )
        } else {
            loadMediator(error = "Mediator not initialized.")
        }
    }

    fun loadMediator(bid: Bid? = null, error: String? = null, throwable: Throwable? = null) {
        // Clearing here also disposes the prebid subscription that called this.
        disposables.clear()
        val price = if (bid == null) null else PriceUtils.bidPrice(bid)
        statsCollector.finishStage(BidStage.PREBID, bid?.network, price, error, throwable)
        // Prebid stats are still recorded when the cycle was ended meanwhile.
        if (!loadActive) return
        events.onNext(AdLoadStateInfoImpl(AdFormat2.REWARDED, placement.id.id, BidStage.MEDIATOR))
        if (networkSelector.isReady()) {
            disposables.add(
                networkSelector.observePrices()
                    .filter { value -> value > 0.0 }
                    .takeWhile { loadActive }
                    .subscribe { value -> priceSubject.onNext(value) }
            )
            disposables.add(
                ActivityStream.observe(activityProvider)
                    .firstOrError()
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
            // The stage is started here only because startStage was skipped on this path, so
            // finishStage has a matching start.
            statsCollector.startStage(BidStage.MEDIATOR)
            loadDalvaVel(error = "Mediator not initialized.")
        }
    }

    fun loadDalvaVel(ad: AdInstance? = null, error: String? = null, throwable: Throwable? = null) {
        disposables.clear()
        val price = ad?.info?.let { info -> PriceUtils.priceOf(info) }
        val network = ad?.info?.network
        statsCollector.finishStage(BidStage.MEDIATOR, network, price, error, throwable)
        val galdaLor = ad?.info?.revenue
        if (!loadActive) return
        events.onNext(AdLoadStateInfoImpl(AdFormat2.REWARDED, placement.id.id, BidStage.DALVAVEL))
        if (providerRegistry.isReady()) {
            disposables.add(
                ActivityStream.observe(activityProvider)
                    .firstOrError()
                    .flatMap { activity -> providerRegistry.load(activity, galdaLor) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { dalvaVel ->
                            dalvaVelAd = dalvaVel
                            finishDalvaVel(dalvaVel)
                        },
                        { e -> finishDalvaVel(error = e.message, throwable = e) }
                    )
            )
        } else {
            statsCollector.startStage(BidStage.DALVAVEL)
            // Ends the cycle; with no dalvavel ad this logs a failure and schedules a retry.
            finishDalvaVel(error = "Provider disabled.")
        }
    }

    fun finishDalvaVel(ad: AdInstance? = null, error: String? = null, throwable: Throwable? = null) {
        // A result arriving through the callback makes any pending task obsolete.
        pendingAd = null
        disposables.clear()
        val price = ad?.info?.let { info -> PriceUtils.priceOf(info) }
        val network = ad?.info?.network
        statsCollector.finishStage(BidStage.DALVAVEL, network, price, error, throwable)
        finishLoadCycle()
    }
}
