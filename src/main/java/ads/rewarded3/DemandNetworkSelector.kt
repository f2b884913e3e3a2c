/*
 * Wraps a rewarded network controller for the rewarded manager. It forwards init and readiness
 * from the controller and loads ads through it. Each successful load becomes an ad plus a revenue
 * value on a price stream.
 */
package ads.rewarded3

import ads.flow2.AdInstance
import ads.selviren.SelviRen
import android.app.Activity
import app.ads.mediation2.AdShowResult
import app.ads.mediation2.RewardedAdShower
import app.bid.Bid
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import placement.BasePlacement

/**
 * The rewarded mediator as the rewarded manager runs it: loads from the network controller that
 * the mediator config picked, for the placement's current impression, and reports the revenue of
 * each loaded ad.
 */
internal class DemandNetworkSelector(
    var config: SelviRen,
    private val controller: RewardedAdShower,
    private val placement: BasePlacement
) {
    /**
     * A plain PublishSubject: only prices emitted after a caller subscribes reach it, and nothing
     * is replayed.
     */
    private val prices = PublishSubject.create<Double>()

    /** Completes once the network is set up. */
    val initObservable: Completable get() = controller.settings

    /** Emits when the network's state changes so a load may start. */
    val readyObservable: Observable<Unit> get() = controller.errorEvents

    fun isInitialized(): Boolean = controller.isInitialized()

    /**
     * config is a var, so swapping it changes readiness at once, even while the controller itself
     * is ready.
     */
    fun isReady(): Boolean = config.isEnabled && controller.isReady()

    fun observePrices(): Observable<Double> = prices

    fun load(activity: Activity, bid: Bid?): Single<AdInstance> =
        controller.showRewardedAd(activity, placement.id, bid).flatMap { result ->
            when (result) {
                is AdShowResult.Success -> {
                    // The revenue goes out before the Single emits the ad, so price subscribers
                    // learn of it first.
                    prices.onNext(result.adResult.info.revenue)
                    Single.just(result.adResult)
                }
                is AdShowResult.Failure -> Single.error(IllegalStateException(result.toString()))
            }
        }
}
