/*
 * Drives one interstitial placement through repeated load cycles: a prebid request, a mediator
 * load that uses that bid, then a DalvaVel auction floored at the mediator ad's revenue. Each
 * stage runs on the main thread, clears the previous stage's subscriptions, closes its attempt in
 * the tracker and hands over to the next stage whether it succeeded or failed. The cycleActive
 * flag and currentAd together decide whether a new cycle may start. Visibility, lifecycle,
 * network, mediator readiness and ad progress streams start or interrupt cycles. canShow applies
 * the show limits and shows the held ad; a closed ad clears currentAd, which starts the next load.
 */
package ads.flow

import androidx.annotation.AnyThread
import jalritix.AttemptTracker
import ads.attempt.bidCpm
import ads.attempt.impressionCpm
import ads.impression.AdImpressionInfo
import ads.loadstate.AdLoadStateInfo
import ads.loadstate.AdLoadStateInfoImpl
import ads.dalvavel.ResultValue
import ads.dalvavel.ResultWrapper
import ads.session.AdFormat2
import ads.session.AdStage
import ads.session.DalvaVelState
import ads.settings2.AdSettings
import app.auction.Auction
import app.auction.AdResult as AuctionResult
import app.bid.BidResult
import app.bid.Bid
import adservices.AdServices
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import app.interstitial2.InterstitialModule as InterstitialLog
import utils.isOnMainThread

/**
 * Holds at most one ad in currentAd. requestLoad refuses while a cycle runs or an ad is held, so
 * the held ad must be shown and closed, or dropped, before another load can start.
 */
internal class AdController(
    services: AdServices
) : AdController2 {

    // Pending post-bid auction of the current load cycle.
    private var loadResult: Auction<AdInstance>? = null

    // Ad that is ready to be shown or is being shown.
    private var currentAd: AdInstance? = null

    /**
     * True from requestLoad until finishLoadCycle. Volatile because requestLoad, canShow and the
     * retry timer can read it off the main thread.
     */
    @Volatile
    private var cycleActive: Boolean = false

    /**
     * Retry timer set by scheduleCache. requestLoad disposes it first, so any new trigger replaces
     * a scheduled retry.
     */
    private var cacheDisposable: Disposable? = null

    private val appState = services.appState
    private val placement = services.placement
    private val cachePolicy = services.cachePolicy
    private val bidder = services.bidder
    private val mediator = services.mediator
    private val dalvaVelProvider = services.dalvaVelProvider
    private val analytics = services.analytics
    private val clock = services.clock
    private val showTimestamps = services.showTimestamps
    private val stateHolder = services.stateHolder
    private val networkMonitor = services.networkMonitor
    private val lifecycle = services.lifecycle
    private val activityProvider = services.activityProvider
    private val settings = services.settings
    private val showCounter = services.showCounter
    private val loadCounter = services.loadCounter

    /**
     * Holds the current stage name while a cycle runs, or the reason the last requestLoad stopped
     * early. Only finishLoadCycle resets it to idle, and canShow reports it as the failure reason.
     */
    @Volatile
    private var state: String = "idle"
    private val disposables = CompositeDisposable()
    private val eventSubject: PublishSubject<AdLoadStateInfo> = PublishSubject.create()
    override val bidsObservable: Observable<AdLoadStateInfo> = eventSubject
    private val showResultSubject: PublishSubject<ResultWrapper<AdImpressionInfo>> = PublishSubject.create()
    override val shownAds: Observable<ResultWrapper<AdImpressionInfo>> =
        showResultSubject
    private var config: AdSettings = services.initialSettings
    private val revenueSubject: PublishSubject<Double> = PublishSubject.create()
    val revenues: Observable<Double> = revenueSubject
    private val adTracker = AttemptTracker(AdFormat2.INTERSTITIAL, clock, InterstitialLog)

    override fun observeState(): Observable<Int> = stateHolder.subject

    /**
     * Every trigger below ends in requestLoad or interruptLoad. Their guards ignore calls that do
     * not apply, so repeated signals never start a second cycle.
     */
    init {
        appState.observeState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { visible ->
                if (visible) requestLoad()
                else interruptLoad(false)
            }

        // The flag is inverted to mean "in background". Going to background counts as a user
        // interrupt, which destroys the pending auction ad and ends the cycle; coming back
        // requests a load.
        lifecycle.asObservable(true).map { !it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { inBackground ->
                if (inBackground) interruptLoad(true)
                else requestLoad()
            }

        // Request load when the network gets connected.
        networkMonitor.observeNetworkAvailable()
            .skip(1)
            .filter { it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { requestLoad() }

        // A load starts only when a cycle is not already running; requestLoad repeats that check
        // and also refuses while an ad is held.
        mediator.readyObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it && !cycleActive) {
                    requestLoad()
                }
            }

        // There is no observeOn here, so this runs on whichever thread set the state.
        // setCurrentAd(null) destroys the held ad and frees the slot, which lets requestLoad start
        // a cycle. If the holder replays its current value, as a BehaviorSubject created with 0
        // does, this also runs once during construction.
        stateHolder.subject
            .filter { it == 0 }
            .subscribe {
                setCurrentAd(null)
                requestLoad()
            }

        // A closed ad (state 4) is destroyed; its progress 7 then brings state 0 above.
        stateHolder.subject
            .filter { it == 4 }
            .subscribe { currentAd?.destroy() }
    }

    /**
     * First stage. The bid is requested only when the mediator is ready, because the bid exists to
     * feed the mediator load. Either way control passes to startMediator, with a bid or with a
     * reason. A call after the cycle has ended does nothing.
     */
    private fun startPrebid() {
        if (!cycleActive) return
        state = "loading_prebid"
        eventSubject.onNext(
            AdLoadStateInfoImpl(AdFormat2.INTERSTITIAL, placement.id.id, AdStage.PREBID)
        )
        adTracker.startAttempt(AdStage.PREBID)

        if (mediator.isReady()) {
            // A Fail result passes its error as the message, with a null bid. A stream error
            // passes its message and throwable. The subscription is kept in disposables so the
            // next clear cancels a bid that is still in flight.
            val requestBid: Disposable = bidder.requestBid(placement.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> startMediator((result as? BidResult.Success)?.bid, (result as? BidResult.Fail)?.error) },
                    { error -> startMediator(message = error.message, throwable = error) },
                )

            disposables.add(requestBid)
            return
        }

        startMediator(
            bid = null,
            message = "Mediator disabled or not ready",
            throwable = null,
        )
    }

    /**
     * Third stage. It first closes the mediator attempt. If the cycle was already ended, it stops
     * there and does not finish the cycle again. For example, a mediator ad with revenue 0.8 makes
     * 0.8 the floor passed to requestBid; with no mediator ad the floor is null.
     */
    private fun startDalvaVel(
        ad: AdInstance? = null,
        message: String? = null,
        throwable: Throwable? = null,
    ) {
        // This clear also stops the revenue forwarding added in startMediator, so revenue is
        // relayed only during the mediator stage.
        disposables.clear()
        adTracker.finishAttempt(
            AdStage.MEDIATOR,
            ad?.info?.network,
            ad?.info?.let { impressionCpm(it) },
            message,
            throwable,
        )
        val revenue = ad?.info?.revenue
        if (cycleActive) {
            InterstitialLog.i("Load DalvaVel block with priceFloor: $revenue")
            state = "loading_dalvavel"
            eventSubject.onNext(
                AdLoadStateInfoImpl(AdFormat2.INTERSTITIAL, placement.id.id, AdStage.DALVAVEL)
            )

            if (dalvaVelProvider.isReady) {
                // The auction is stored in loadResult before it starts, so interruptLoad can adopt
                // or destroy its ad mid-cycle. A non-success result becomes an
                // IllegalStateException and takes the error path.
                val dalvaVel: Disposable = DalvaVelState
                    .observe(activityProvider)
                    .toSingle()
                    .flatMap { activity ->
                        val auction = dalvaVelProvider.requestBid(activity, placement.id, revenue)
                        loadResult = auction
                        auction.start().flatMap { if (it is AuctionResult.Success) Single.just(it.ad) else Single.error(IllegalStateException(it.toString())) }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { dalvaVelAd ->
                            setCurrentAd(dalvaVelAd)
                            // setCurrentAd destroys the mediator ad. failDalvaVel then records the
                            // success and closes the cycle.
                            failDalvaVel(ad = dalvaVelAd)
                        },
                        { error -> failDalvaVel(message = error.message, throwable = error) },
                    )

                disposables.add(dalvaVel)
                return
            }

            adTracker.startAttempt(AdStage.DALVAVEL)
            failDalvaVel(
                ad = null,
                message = "Provider disabled.",
                throwable = null,
            )
        }
    }

    /**
     * Runs on both success and failure of the DalvaVel stage; a non-null ad records a filled
     * attempt. currentAd is left as it is, so a failed auction keeps the mediator ad for showing.
     */
    private fun failDalvaVel(
        ad: AdInstance? = null,
        message: String? = null,
        throwable: Throwable? = null,
    ) {
        // Clear reference to the previous load result.
        loadResult = null
        disposables.clear()
        adTracker.finishAttempt(
            AdStage.DALVAVEL,
            ad?.info?.network,
            ad?.info?.let { impressionCpm(it) },
            message,
            throwable,
        )
        finishLoadCycle()
    }

    /**
     * Second stage. It closes the prebid attempt with the bid's network and CPM, then loads a
     * mediator ad with that bid, which may be null. A loaded ad becomes currentAd at once, so an
     * interrupt during the DalvaVel stage can still finish with it. A load error moves on to
     * DalvaVel with no floor.
     */
    private fun startMediator(
        bid: Bid? = null,
        message: String? = null,
        throwable: Throwable? = null,
    ) {
        disposables.clear()
        val cpmBid = bid?.let { bidCpm(it) }
        adTracker.finishAttempt(
            AdStage.PREBID,
            bid?.network,
            cpmBid,
            message,
            throwable,
        )

        if (cycleActive) {
            InterstitialLog.i("Load Mediator block with bid: $bid")
            state = "loading_mediator"
            eventSubject.onNext(
                AdLoadStateInfoImpl(AdFormat2.INTERSTITIAL, placement.id.id, AdStage.MEDIATOR)
            )

            // Readiness is checked again here, because it may have changed while the bid request
            // ran.
            if (mediator.isReady()) {
                // Forward the revenue reported by the mediator.
                val eventDisposable = mediator.observeEvents()
                    .filter { it.hasRevenue }
                    .map { it.revenue }
                    .subscribe { revenueSubject.onNext(it) }
                disposables.add(eventDisposable)

                val requestMediator = DalvaVelState
                    .observe(activityProvider)
                    .toSingle()
                    .flatMap { activity -> mediator.load(activity, bid) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { ad ->
                            setCurrentAd(ad)
                            startDalvaVel(ad = ad)
                        },
                        { error -> startDalvaVel(message = error.message, throwable = error) },
                    )

                disposables.add(requestMediator)
                return
            }

            adTracker.startAttempt(AdStage.MEDIATOR)
            startDalvaVel(
                ad = null,
                message = "Mediator disabled or not ready",
                throwable = null,
            )
        }
    }

    override fun pause() = appState.setVisible(false)

    override fun resume() = appState.setVisible(true)

    /**
     * Equal settings are ignored, so the collaborators are reconfigured only on a change. The new
     * settings apply at once to canShow and the load limit; a running cycle is not restarted.
     */
    override fun updateSettings(value: AdSettings) {
        if (this.config == value) return
        this.config = value
        appState.setEnabled(value.isEnabled)
        cachePolicy.setStrategy(value.timestamps.orEmpty())
        bidder.updateConfig(value.rewardConfig)
        mediator.config = value.interstitialSettings
        dalvaVelProvider.config = value.bannerSettings
    }

    /**
     * Ends the running cycle once; the guard turns later calls into no-ops until a new cycle
     * starts. With an ad held, the retry backoff is reset and impression data is reported. Without
     * one, the failure is reported and a retry is scheduled.
     */
    @AnyThread
    private fun finishLoadCycle() {
        if (!cycleActive) return
        InterstitialLog.i("Load cycle finished: ${placement.id}")
        state = "idle"
        eventSubject.onNext(
            AdLoadStateInfoImpl(AdFormat2.INTERSTITIAL, placement.id.id)
        )
        adTracker.buildAttempt()?.let { analytics.onAttempt(it) }
        disposables.clear()

        // Cleared here so the next requestLoad, from the retry or from any other trigger, can
        // start a cycle.
        cycleActive = false

        val ad = currentAd
        if (ad != null) {
            analytics.onImpressionData(ad.info)
            cachePolicy.reset()
        } else {
            analytics.onFailed(placement.id)
            scheduleCache()
        }
    }

    /**
     * Completable.timer runs on RxJava's computation scheduler, so requestLoad is called off the
     * main thread and moves startPrebid onto it. For example, a nextDelay of 30000 retries after
     * 30000 ms unless another trigger calls requestLoad first and cancels it.
     */
    private fun scheduleCache() {
        val delay = cachePolicy.nextDelay()
        InterstitialLog.i("Schedule cache in: $delay")
        cacheDisposable = Completable
            .timer(delay, TimeUnit.MILLISECONDS)
            .subscribe { requestLoad() }
    }

    /**
     * True for any held ad, even one that is showing, as long as the placement is enabled in the
     * current settings.
     */
    override fun isReadyFor(placement: String): Boolean =
        currentAd != null && config.hasPlacement(placement)

    override val currentState: AdImpressionInfo?
        get() {
            val ad = currentAd
            return if (ad != null && ad.isShowing()) ad.info else null
        }

    /**
     * The checks run in order and the first one that fails decides the result. The first three
     * fail silently, the two time limits report through onLimited, and every later reason goes to
     * onNeededFailed.
     */
    override fun canShow(placement: String): Boolean {
        if (!appState.isVisible) return false
        if (!appState.isEnabled) return false
        if (!config.isOfflineShowEnabled && !networkMonitor.isNetworkAvailable()) return false

        // For example, with delay 30000 and now minus start equal to 10000, 10000 < 30000, so the
        // show is refused as inter_time.
        if (clock.now() - showTimestamps.start < config.delay) {
            analytics.onLimited(placement, "inter_time", config.delay)
            return false
        }

        if (clock.now() - showTimestamps.end < config.rewardedDelayMillis) {
            analytics.onLimited(placement, "rewarded_time", config.rewardedDelayMillis)
            return false
        }

        analytics.onNeeded(placement)
        val activity = activityProvider.currentActivity

        // Until the first show, interstitials are allowed only once the level attempt is reached.
        val levelAttemptFailed = if (config.levelAttemptConfig.levelAttempt != 0) {
            if (!settings.wasInterstitialShown.get()) {
                val currentAttempt = showCounter.getLevelAttempt()
                val levelAttempt = config.levelAttemptConfig.levelAttempt
                val firstPlacements = config.levelAttemptConfig.firstPlacements
                // A levelAttempt of 0 skips all of this. With levelAttempt 3: attempt 2 is
                // refused. Attempt 3 is allowed only for placements listed in firstPlacements, and
                // refused everywhere if that list is empty. Attempt 4 or more is allowed for any
                // placement.
                when {
                    currentAttempt < levelAttempt -> true
                    currentAttempt == levelAttempt && firstPlacements.isEmpty() -> {
                        InterstitialLog.i("Show attempt failed: first show not passed, limit reached, but firstPlacements is empty, placement=$placement")
                        true
                    }
                    currentAttempt != levelAttempt || firstPlacements.contains(placement) -> false
                    else -> {
                        InterstitialLog.i(firstPlacements.toString())
                        true
                    }
                }
            } else {
                false
            }
        } else {
            false
        }

        // The first matching reason wins, so a level-attempt refusal hides a disabled placement or
        // a missing activity.
        val state = when {
            levelAttemptFailed -> "level_attempt"
            !config.hasPlacement(placement) -> "placement_disabled"
            activity == null -> "background"
            currentAd?.isShowing() == true -> "showing"
            isOnMainThread() -> {
                // With waitLoadCycle, nothing is shown while a cycle runs. The result is
                // "wait_dalvavel" if a mediator ad is held, otherwise the current stage name.
                if (cycleActive && config.isAutoRefresh) {
                    if (currentAd != null) "wait_dalvavel" else this.state
                } else {
                    // This non-user interrupt ends a running cycle only when an ad is held or the
                    // pending auction is filled, so the best ad so far gets shown. With no ad, the
                    // cycle keeps running and the stage name is returned.
                    interruptLoad(false)
                    val ad = currentAd
                    if (ad != null && ad.show(placement, activity)) {
                        // Marks the first show as done, which turns off the level-attempt check
                        // for every later call.
                        settings.wasInterstitialShown.set(true)
                        this.placement.refresh()
                        showResultSubject.onNext(ResultValue(ad.info))
                        "success"
                    } else if (this.state != "idle") {
                        this.state
                    } else {
                        "no_fill"
                    }
                }
            }
            else -> {
                // Off the main thread, the same logic runs on the main thread while the caller
                // blocks for the answer. Any exception becomes no_fill.
                Single.fromCallable {
                    if (cycleActive && config.isAutoRefresh) {
                        if (currentAd != null) "wait_dalvavel" else this.state
                    } else {
                        interruptLoad(false)
                        val ad = currentAd
                        if (ad != null && ad.show(placement, activity)) {
                            settings.wasInterstitialShown.set(true)
                            this.placement.refresh()
                            showResultSubject.onNext(ResultValue(ad.info))
                            "success"
                        } else {
                            if (this.state != "idle") this.state else "no_fill"
                        }
                    }
                }.subscribeOn(AndroidSchedulers.mainThread())
                    .onErrorReturnItem("no_fill")
                    .blockingGet()
            }
        }

        return if (state == "success") {
            true
        } else {
            analytics.onNeededFailed(placement, state)

            false
        }
    }

    /**
     * Does nothing when no cycle runs. A user interrupt destroys the pending DalvaVel ad and
     * always ends the cycle, keeping any mediator ad already held. A system interrupt keeps the
     * best ad: a successful pending auction ad replaces currentAd, and the cycle ends only if an
     * ad is then held.
     */
    fun interruptLoad(byUser: Boolean) {
        if (!cycleActive) return

        if (byUser) {
            // Loading was interrupted by the user: drop the ad of the pending auction.
            InterstitialLog.i("Load cycle interrupted: ${placement.id}")
            (loadResult?.result as? AuctionResult.Success<AdInstance>)?.ad?.destroy()

            loadResult = null
            finishLoadCycle()
        } else {
            // Loading was interrupted by the system: apply the ad of the pending auction, if any.
            if (loadResult?.isFilled == true || currentAd != null) {
                (loadResult?.result as? AuctionResult.Success<AdInstance>)?.let { result ->
                    setCurrentAd(result.ad)
                }
            }
            // This is dropped even when the cycle continues, so a later interrupt cannot reach
            // this auction. Its subscription still runs and ends in failDalvaVel.
            loadResult = null

            if (currentAd != null) {
                InterstitialLog.i("Load cycle interrupted: ${placement.id}")
                finishLoadCycle()
            }
        }
    }

    /**
     * Disposing the retry timer comes first, so even a request that stops early below cancels the
     * scheduled retry. Only the background, uninitialised-mediator and offline stops record a
     * reason in state.
     */
    @AnyThread
    private fun requestLoad() {
        cacheDisposable?.dispose()
        cacheDisposable = null

        if (appState.isVisible.not()) return
        if (appState.isEnabled.not()) return

        if (lifecycle.isActive.not()) {
            state = "background"
            return
        }

        if (!mediator.isInitialized()) {
            state = "mediator_not_initialized"
            return
        }

        if (!networkMonitor.isNetworkAvailable()) {
            state = "no_connection"
            return
        }

        // If cycle is already running or there is an ad waiting for its show - ignore this request.
        if (cycleActive) return
        if (currentAd != null) return

        // Postpone the load while the load limit is reached.
        val loadLimit = config.maxAttempts
        // For example, with maxAttempts 5 and a load count of 5, no cycle starts and a retry is
        // scheduled instead.
        if (loadLimit != null && loadCounter.count >= loadLimit.toInt()) {
            scheduleCache()
            return
        }

        // The flag is set before the possible hop to the main thread, because startPrebid returns
        // at once unless it is set.
        cycleActive = true

        InterstitialLog.i("Load cycle started: ${placement.id}")
        analytics.onRequested(placement.id)
        adTracker.beginCycle(placement.id)
        if (isOnMainThread()) {
            startPrebid()
        } else {
            Completable.fromAction { startPrebid() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * Destroys the previously held ad before replacing it, so null discards the held ad and a new
     * ad drops the old one. The new ad's progress codes go to the state holder on the main thread;
     * that is how a close leads back to state 0 and the next load.
     */
    private fun setCurrentAd(ad: AdInstance?) {
        currentAd?.destroy()
        currentAd = ad
        ad ?: return
        ad.observeProgress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { progress -> stateHolder.setStatus(progress) }
    }
}
