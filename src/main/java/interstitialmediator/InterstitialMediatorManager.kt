/*
 * Runs the interstitial network provider for one placement: it republishes the provider's
 * readiness, loads ads by the placement's id, and turns each successful load into a revenue event.
 * Failed loads become IllegalStateException errors carrying the result's text.
 */
package interstitialmediator

import ads.flow.AdInstance
import ads.selviren.SelviRen
import android.app.Activity
import app.ads.interstitial.AdLoadResult
import app.ads.interstitial.AdNetworkProvider
import app.bid.Bid
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import placement.BasePlacement

/**
 * The interstitial mediator as the interstitial controller runs it: loads from the network
 * provider that [config] names for the placement's current impression, and reports the revenue
 * of each loaded ad.
 */
internal class InterstitialMediatorManager(
    var config: SelviRen,
    private val provider: AdNetworkProvider,
    private val placement: BasePlacement
) {

    /** A loaded ad's revenue as the mediator reports it. */
    class MediatorEvent(val revenue: Double) {
        /**
         * Zero or negative revenue counts as having none.
         */
        val hasRevenue: Boolean get() = revenue > 0.0
    }

    /**
     * Starts as false; a BehaviorSubject replays the latest readiness to each new subscriber.
     */
    private val ready = BehaviorSubject.createDefault(false)
    private val events = PublishSubject.create<MediatorEvent>()

    /** True once the network is set up and can load. */
    val readyObservable: Observable<Boolean> = ready

    init {
        // Each settings emission recomputes readiness; errors from settings are swallowed, which
        // leaves the last value in place.
        provider.settings.subscribe({ ready.onNext(isReady()) }, { })
    }

    fun isInitialized(): Boolean = provider.isInitialized()

    /**
     * Needs both the config switch and the provider; replacing config reaches readyObservable only
     * on the next settings emission.
     */
    fun isReady(): Boolean = config.isEnabled && provider.isReady()

    fun observeEvents(): Observable<MediatorEvent> = events

    fun load(activity: Activity, bid: Bid?): Single<AdInstance> =
        provider.loadAd(activity, placement.id, bid).flatMap { result ->
            when (result) {
                is AdLoadResult.AdLoadSuccess -> {
                    // Revenue is published before the ad is returned; a PublishSubject gives it
                    // only to the subscribers present at that moment.
                    events.onNext(MediatorEvent(result.response.info.revenue))
                    Single.just(result.response)
                }
                is AdLoadResult.AdLoadError -> Single.error(IllegalStateException(result.toString()))
            }
        }
}
