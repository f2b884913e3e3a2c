/*
 * One banner load runs in two steps. The caller's pre-bid result enters onPreBidResult, which ends
 * the pre-bid attempt and, while active, asks the mediator; the mediator's answer comes back on
 * the main thread in onLoaded. statsReporter records both steps as one attempt, which onLoaded
 * hands to logger. disposables holds only the current step's subscription, so reset, or the next
 * step, drops any answer still pending. A loaded banner stays in bannerView until hide destroys
 * it.
 */
package app.callbacks2

import ads.banner2.AdController
import ads.banner2.AdControllerState
import ads.banner3.BannerEventListener
import ads.banner6.BannerProvider
import ads.loadstate.AdLoadStateInfo
import ads.loadstate.AdLoadStateInfoImpl
import ads.log.NetworkTag
import ads.session.AdFormat2
import ads.session.BidStage
import analytics.AnalyticsTracker
import app.ads.mediation.BannerMediator
import app.ads.mediation.BannerMediatorParams
import app.ads.mediation.BannerResult
import app.bid.BidController
import app.bid.BidResult
import banner.config.BannerConfig
import impressionid.ImpressionIdHolder
import impressionid.ImpressionIdHolderImpl
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import jalritix.AttemptTracker
import jalritix.RevenueUtils

/**
 * One banner slot of [BannerController2]: loads a banner (pre-bid, then mediator) and keeps it
 * until [show]; [listener] hears whether the load gave a banner and when the slot is hidden. The
 * index, post-bid stage and layout are taken as the controller passes them; no load goes past the
 * mediator, as the post-bid stage has no load call.
 */
internal class BannerController(
    calendar: AnalyticsTracker,
    var config: BannerConfig,
    index: Int,
    val preBidManager: BidController,
    val mediatorManager: BannerMediator,
    postBid: BannerProvider,
    val logger: BannerEventListener,
    private val priceSubject: Subject<Double>,
    private val listener: BannerListener,
    val impressionIdHolder: ImpressionIdHolder = ImpressionIdHolderImpl(NetworkTag.BANNER),
    bannerLayout: BannerLayout,
) {
    /** True while a load runs. */
    var active = false

    /** The banner was shown, so the next load takes a new impression id. */
    var showRequested = false

    /** The placement the banner is loaded for. */
    var requestId = ""

    /**
     * Set only by a successful load and cleared by hide; show returns false while it is null.
     */
    var bannerView: AdController? = null

    /**
     * Cleared at the start of each step and by reset, so at most one load subscription is live.
     */
    val disposables = CompositeDisposable()
    /**
     * A PublishSubject, so a subscriber sees only the stage events sent after it subscribes;
     * eventsObservable is the same subject, exposed read-only.
     */
    val events: Subject<AdLoadStateInfo> = PublishSubject.create()
    val eventsObservable: Observable<AdLoadStateInfo> = events
    /**
     * Tracks one attempt across the PREBID and MEDIATOR stages.
     */
    val statsReporter = AttemptTracker(AdFormat2.BANNER, calendar, NetworkTag.BANNER)

    /**
     * Ends the pre-bid attempt and loads from the mediator with the bid, if any. A [reason] is a
     * pre-bid that ended without a result.
     */
    fun onPreBidResult(result: BidResult? = null, reason: String? = null) {
        disposables.clear()
        val bid = (result as? BidResult.Success)?.bid
        // An explicit reason wins over a Fail's error. Example: onPreBidResult(reason = "timeout")
        // ends the pre-bid stage with no network, no cost and reason timeout, then still tries the
        // mediator without a bid.
        statsReporter.finishAttempt(BidStage.PREBID, bid?.network, bid?.let { with(RevenueUtils) { it.costAsDouble() } },
            reason ?: (result as? BidResult.Fail)?.error, null)
        // The pre-bid attempt is recorded even when the load was reset in the meantime; only the
        // mediator step is skipped.
        if (!active) return

        events.onNext(AdLoadStateInfoImpl(AdFormat2.BANNER, impressionIdHolder.id.id, BidStage.MEDIATOR))
        statsReporter.startAttempt(BidStage.MEDIATOR)
        // An unready mediator ends the load as a failure, with the message Not initialized.
        if (!mediatorManager.isReady()) {
            onLoaded(null, "Not initialized.")
            return
        }
        // Without a pre-bid, bid is null and the mediator gets only the placement.
        mediatorManager.loadAd(impressionIdHolder.id, BannerMediatorParams(bid, requestId))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onLoaded((it as? BannerResult.Success)?.ad, (it as? BannerResult.Error)?.error) }, { onLoaded(null, it.message) })
            .addTo(disposables)
    }

    private fun onLoaded(banner: AdController?, message: String?) {
        disposables.clear()
        val info = banner?.info
        // Revenue here is the impression's revenueInMillis, not the bid cost recorded for the
        // pre-bid stage.
        statsReporter.finishAttempt(BidStage.MEDIATOR, info?.network, info?.let { with(RevenueUtils) { it.revenueInMillis() } }, message, null)
        // buildAttempt may return null, and then nothing is logged.
        statsReporter.buildAttempt()?.let(logger::onAttempt)
        // Cleared before any listener call, so listeners see the slot as idle.
        active = false
        // A success without impression info is handled as a failure.
        if (banner == null || info == null) {
            logger.onBannerFailed(impressionIdHolder.id)
            listener.onAdDestroyed()
            return
        }
        bannerView = banner
        banner.observeState().subscribe { state ->
            when (state) {
                AdControllerState.CLICKED -> logger.onBannerClicked(info)
                AdControllerState.DISPLAYED -> logger.onBannerDisplayed(info)
                AdControllerState.HIDDEN -> logger.onBannerHidden(info)
                AdControllerState.DESTROYED -> logger.onBannerDestroyed(info)
                else -> Unit
            }
        }
        logger.onBannerLoaded(info)
        // The price stream gets the loaded banner's revenue before the listener hears of it.
        priceSubject.onNext(info.revenue)
        listener.onAdLoaded(info)
        listener.onAdShown()
    }

    /** Shows the loaded banner; false when there is none or it can't be shown. */
    fun show(): Boolean {
        val banner = bannerView ?: return false
        // Set before showing, even if banner.show then returns false.
        showRequested = true
        return banner.show()
    }

    /** Destroys the banner, if any; the slot is then free for the next load. */
    fun hide() {
        bannerView?.destroy()
        // onAdHidden is always called, even when there was no banner.
        bannerView = null
        listener.onAdHidden()
    }

    /** Stops a running load; with [newImpression] the next load takes a new impression id. */
    fun reset(newImpression: Boolean) {
        disposables.clear()
        active = false
        // Without newImpression, the next load keeps the same impression id.
        if (newImpression) impressionIdHolder.reset()
    }
}
