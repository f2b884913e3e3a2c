package app.rewarded2

import android.app.Activity
import analytics.AnalyticsTracker
import ads.mopub2.MoPubRewardedDelegate
import app.ads.listeners.RewardedAdSource
import app.auction3.ProviderSettings
import app.ads.mediation2.AdShowResult
import app.dependencies.SdkDependencies
import io.reactivex.Completable
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import io.reactivex.Single
import app.ads.mediation2.RewardedAdShower
import app.session.SessionTracker
import dordalix.WaterfallReporter
import ads.impression.ImpressionId
import app.bid.Bid2
import waterfall.tracking.WaterfallEvent

internal class AdController constructor(delegate: MoPubRewardedDelegate) : RewardedAdShower {

    /**
     * Time source
     */
    val clock: AnalyticsTracker = delegate.registry

    /**
     * Session tracker
     */
    val sessionTracker: SessionTracker = delegate.consentMapper

    /**
     * Wrapper for MoPub SDK.
     */
    val moPubWrapper: RewardedAdSource = delegate.rewardedWrapper

    /**
     * Interface for waterfall results.
     */
    val bidStore: WaterfallReporter = delegate.listener

    /**
     * Trackers for placement reporting.
     */
    val trackingHelper: SdkDependencies = delegate

    /**
     * Provider event subject.
     */
    val eventSubject = PublishSubject.create<WaterfallEvent>()

    /**
     * Provider event observable.
     */
    override val initEvents: Observable<WaterfallEvent> = eventSubject

    /**
     * Current provider settings
     */
    private val config: ProviderSettings
        get() = moPubWrapper.config.rewardedSelviRen

    /**
     * Forwarders are added when the wrapper's state stream emits, not at construction time.
     */
    init {
        // Forward wrapper events to the event subject
        settings.subscribe { moPubWrapper.setWaterfallListener(ProviderEventForwarder(this)) }
    }

    /**
     * @return load result of a rewarded ad.
     */
    override fun showRewardedAd(
        activity: Activity,
        request: ImpressionId,
        placementInfo: Bid2?
    ): Single<AdShowResult> {
        // Captured before the checks and passed to the show request as the load start.
        val startTime = clock.now()
        // Settings are read once, so every check and the request see the same snapshot, while the
        // getter rereads the wrapper on each access.
        val config = config
        // Checks run in this order so that a provider which is both uninitialised and disabled
        // reports "not initialized". Each failure returns at once without calling the SDK.
        if (!isInitialized()) {
            return Single.just(AdShowResult.Failure("Provider not initialized."))
        }
        if (!config.isEnabled) {
            return Single.just(AdShowResult.Failure("Provider disabled."))
        }
        // isReady repeats the two checks above. With them passed, a failure here comes from the ad
        // unit not being ready.
        if (!isReady()) {
            return Single.just(AdShowResult.Failure("Request Rate Limited."))
        }
        return Single.create(
            ShowRequest(
                config,
                this,
                request,
                startTime,
                placementInfo
            )
        )
    }

    /**
     * @return true if MoPub was successfully initialized.
     */
    override fun isInitialized(): Boolean {
        return moPubWrapper.isInitialized
    }

    /**
     * @return true if there is a Rewarded Video ad ready to be shown.
     */
    override fun isReady(): Boolean {
        // Snapshot so that isEnabled and adUnitId come from the same settings.
        val config = config
        return isInitialized() && config.isEnabled && moPubWrapper.isReady(config.adUnitId)
    }

    override val settings: Completable get() {
        return moPubWrapper.observeEvents()
    }

    override val errorEvents: Observable<Unit> = Observable.empty()

}
