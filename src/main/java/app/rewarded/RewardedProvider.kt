/*
 * Entry point for showing MAX rewarded ads. showRewardedAd answers at once with a Failure when the
 * provider is uninitialized or disabled, and otherwise returns a Single built from
 * RewardedAdSource, which does its work only when subscribed. The clock, sessionTracker,
 * configProvider and analytics vals are public so the load callback can reach them through this
 * instance.
 */
package app.rewarded

import android.app.Activity
import ads.impression.ImpressionId
import app.ads.mediation2.AdShowResult
import app.ads.mediation2.RewardedAdShower
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import waterfall.tracking.WaterfallEvent
import app.bid.Bid2

/**
 * Applovin MAX implementation of [RewardedAdShower].
 */
internal class RewardedProvider(
    dependencies: RewardedDependencies
) : RewardedAdShower {

    val clock = dependencies.clock
    val sessionTracker = dependencies.sessionTracker
    val configProvider = dependencies.configProvider
    val analytics = dependencies.analytics

    private val configFlow: Observable<WaterfallEvent> = Observable.empty()

    /**
     * Creates a request that loads a rewarded ad.
     */
    override fun showRewardedAd(
        activity: Activity,
        adConfig: ImpressionId,
        bid: Bid2?
    ): Single<AdShowResult> {
        // Captured when the call is made, not when the returned Single is subscribed, so it comes
        // before any delay before subscription.
        val clickTime = clock.now()
        val config = configProvider.config.rewardedSelviRen

        return when {
            // The checks run in order, so the first failing condition supplies the Failure
            // message.
            !isInitialized() -> Single.just(AdShowResult.Failure("Provider not initialized."))
            !config.isEnabled -> Single.just(AdShowResult.Failure("Provider disabled."))
            !isReady() -> Single.just(AdShowResult.Failure("Request Rate Limited."))
            else -> RewardedAdSource(
                config,
                activity,
                this,
                adConfig,
                clickTime,
            ).let {
                Single.create(it)
            }
        }
    }

    override val settings: Completable
        get() = configProvider.initStatus

    /**
     * Always empty, so subscribers get no waterfall events.
     */
    override val initEvents: Observable<WaterfallEvent> get() {
        return configFlow
    }

    override val errorEvents: Observable<Unit> get() {
        return Observable.empty()
    }

    override fun isInitialized(): Boolean
        = configProvider.isInitialized

    override fun isReady(): Boolean
        = isInitialized() && configProvider.config.rewardedSelviRen.isEnabled
}
