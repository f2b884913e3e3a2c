/*
 * Runs one banner load cycle in two stages and holds the banner that is shown.
 * BannerManager.tryLoad sets loading, opens the PREBID attempt and routes the bid result into
 * loadPreBid. loadPreBid closes that attempt, opens the MEDIATOR attempt and asks the mediator for
 * an ad. Every mediator outcome ends in show, which closes the attempt, swaps in the banner and,
 * while loading is set, emits the loaded event and reports the cycle. Each stage clears
 * disposables first, dropping the previous stage's subscriptions.
 */
package app.callbacks2

import jalritix.AttemptTracker
import jalritix.RevenueUtils
import ads.banner2.AdController
import ads.banner2.AdControllerState
import ads.banner3.BannerEventListener
import ads.loadstate.AdLoadStateInfo
import ads.loadstate.AdLoadStateInfoImpl
import ads.log.NetworkTag
import ads.session.AdFormat2
import ads.session.BidStage
import analytics.AnalyticsTracker
import app.ads.mediation.BannerMediator
import app.ads.mediation.BannerMediatorParams
import app.ads.mediation.BannerResult
import app.bid.Bid2
import app.bid.BidController
import banner.config.BannerConfig
import impressionid.ImpressionIdHolder
import impressionid.ImpressionIdHolderImpl
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Controls banner loading (prebid, then mediator) and showing.
 *
 * @param index used in log tags.
 */
internal class BannerController3(
    calendar: AnalyticsTracker,
    initialConfig: BannerConfig,
    val index: Int,
    val preBidManager: BidController,
    val mediatorManager: BannerMediator,
    val logger: BannerEventListener,
    val priceSubject: Subject<Double>,
    val impressionIdHolder: ImpressionIdHolder = ImpressionIdHolderImpl(NetworkTag.BANNER),
    val settings: BannerLayout,
) {

    var config: BannerConfig = initialConfig
        set(value) {
            field = value
        }

    // Controller State
    @set:JvmName("assignBanner")
    var banner: AdController? = null

    //Banner loading state
    @Volatile
    var loading = false

    /**
     * Set when a banner's show() is called; tryLoad then resets the impression id so the next load
     * gets a new one, while an unshown banner keeps its id.
     */
    var showRequested = false

    /**
     * Sent to the mediator with each load request; ShowBannerAction2 sets it before the first
     * load.
     */
    var placement = ""

    /**
     * Holds the current stage's subscriptions; cleared when each stage starts and when a cycle
     * ends.
     */
    val disposables = CompositeDisposable()
    /**
     * Emits the stage being loaded (PREBID, MEDIATOR) and, with no provider set, the end of a
     * load.
     */
    val eventSubject = PublishSubject.create<AdLoadStateInfo>()
    val events: Observable<AdLoadStateInfo> = eventSubject
    /**
     * Per-cycle attempt record: beginCycle in tryLoad, startAttempt and finishAttempt per stage,
     * buildAttempt when show ends the cycle.
     */
    val reporter = AttemptTracker(
        adUnit = AdFormat2.BANNER,
        calendar = calendar,
        log = NetworkTag.BANNER,
    )

    /**
     * Yields a prefix of the form [1][impression id], since BannerManager passes index 1.
     */
    fun logTag(): String {
        return "[$index][${impressionIdHolder.id.id}]"
    }

    fun hide() {
        if (banner != null) {
            NetworkTag.BANNER.d { "${logTag()} Hide" }
            setBanner(null)
        } else {
            NetworkTag.BANNER.d { "${logTag()} Hide skipped, banner not showing" }
        }
    }

    /**
     * Finishes the mediator attempt and sets the banner if one was loaded.
     * Showing is skipped while loading (if the config asks for it) or when the banner is already showing.
     * If loading, reports the load result.
     * @param banner ad controller to be used for show.
     */
    fun show(banner: AdController? = null, message: String? = null, error: Throwable? = null) {
        // Drops the mediator error and load subscriptions, so a later result cannot call show
        // again for this cycle.
        disposables.clear()
        val impression = banner?.info
        // Without an ad, network and revenue are null and only the message or error carry the
        // outcome.
        reporter.finishAttempt(
            BidStage.MEDIATOR,
            impression?.network,
            impression?.let { with(RevenueUtils) { it.revenueInMillis() } },
            message,
            error,
        )

        if (banner != null) {
            // Replacing the banner destroys the one held before, even when the new one is held
            // back below.
            setBanner(banner)
            // Shows at once unless a load is running with preload enabled. With loading=true and
            // isPreloadEnabled=true the banner is kept but not shown; with isPreloadEnabled=false
            // it is shown immediately.
            if (!loading || !config.isPreloadEnabled) {
                this.banner?.let { ctrl ->
                    if (!ctrl.isShowing) {
                        NetworkTag.BANNER.d { "${logTag()} Show" }
                        // Marks the impression id as used, so the next tryLoad resets it.
                        this.showRequested = true
                        ctrl.show()
                    } else {
                        NetworkTag.BANNER.d { "${logTag()} Show skipped: either loading or already showing" }
                    }
                }
            } else {
                NetworkTag.BANNER.d { "${logTag()} Show skipped: either loading or already showing" }
            }
        }

        // Only a cycle in progress is reported; a show outside a load only swaps the banner.
        if (loading) {
            NetworkTag.BANNER.d { "${logTag()} Sending onBannerLoaded: ${this.impressionIdHolder.id}" }
            eventSubject.onNext(
                AdLoadStateInfoImpl(
                    type = AdFormat2.BANNER,
                    impressionId = impressionIdHolder.id.id,
                )
            )
            reporter.buildAttempt()?.let(logger::onAttempt)

            loading = false
            disposables.clear()
            // If this round brought no ad, an earlier banner still held is reported as loaded;
            // failure is reported only when none is held.
            this.banner?.let { logger.onBannerLoaded(it.info) }
                ?: logger.onBannerFailed(impressionIdHolder.id)
        }
    }


    /**
     * Finishes the prebid attempt and continues with mediator loading.
     */
    fun loadPreBid(bid: Bid2? = null, message: String? = null, error: Throwable? = null) {
        disposables.clear()
        reporter.finishAttempt(
            BidStage.PREBID,
            bid?.network,
            bid?.let { with(RevenueUtils) { it.costAsDouble() } },
            message,
            error,
        )

        // When loading is already cleared, only the prebid attempt is closed.
        if (loading) {
            NetworkTag.BANNER.d { "${logTag()} Received prebid response: $bid" }

            eventSubject.onNext(
                AdLoadStateInfoImpl(
                    type = AdFormat2.BANNER,
                    impressionId = impressionIdHolder.id.id,
                    provider = BidStage.MEDIATOR
                )
            )

            reporter.startAttempt(BidStage.MEDIATOR)
            // An unready mediator ends the MEDIATOR attempt at once through show with no ad.
            if (!mediatorManager.isReady()) {
                NetworkTag.BANNER.d { "${logTag()} Mediator disabled or not ready" }
                show(
                    banner = null,
                    message = "Not initialized.",
                    error = null
                )
            } else {

                // Any mediator error event ends the attempt with no ad.
                mediatorManager.errorEvents
                    .map { it }
                    .subscribe { show(message = "Not initialized.") }
                    .addTo(disposables)

                // The bid, possibly null, goes to the mediator with the placement. On the main
                // thread, a Success passes its ad, an Error passes its error as the message, and a
                // stream error passes both message and throwable.
                mediatorManager
                    .loadAd(impressionIdHolder.id, BannerMediatorParams(bid, placement))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ show((it as? BannerResult.Success)?.ad, (it as? BannerResult.Error)?.error) }, { show(message = it.message, error = it) })
                    .addTo(disposables)
            }

        }
    }

    /**
     * Destroys the held banner before replacing it. It then forwards the new banner's clicked,
     * displayed, hidden and destroyed states to the logger; other states are ignored.
     */
    fun setBanner(banner: AdController?) {
        this.banner?.destroy()
        this.banner = banner

        if (banner != null) {
            // This subscription is not added to disposables, so clearing them does not stop these
            // callbacks.
            banner.observeState().subscribe { state ->
                when (state) {
                    AdControllerState.CLICKED ->
                        logger.onBannerClicked(banner.info)

                    AdControllerState.DISPLAYED ->
                        logger.onBannerDisplayed(banner.info)

                    AdControllerState.HIDDEN ->
                        logger.onBannerHidden(banner.info)

                    AdControllerState.DESTROYED ->
                        logger.onBannerDestroyed(banner.info)

                    else -> Unit
                }
            }
        }
    }
}
