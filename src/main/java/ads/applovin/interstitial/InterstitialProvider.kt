/*
 * Implements the ad network provider for MAX interstitials by gating each load on the controller's
 * initialization and the interSelviRen config. Accepted requests hand a MaxInterstitialEmitter to
 * Single.create, and rejected ones return a Single that emits an AdLoadError.
 * InterstitialLoadListener reads controller, clock and statsReporter from this provider while
 * building its result.
 */
package ads.applovin.interstitial

import android.app.Activity
import app.max.MaxServiceLocator as MaxInterstitialProviderDi
import ads.impression.ImpressionId
import app.ads.interstitial.AdLoadResult
import app.ads.interstitial.AdNetworkProvider
import app.bid.Bid
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import waterfall.tracking.WaterfallEvent

internal class InterstitialProvider(
    source: MaxInterstitialProviderDi
) : AdNetworkProvider {

    val controller = source.maxWrapper
    val statsReporter = source
    val clock = source.registry
    @JvmField
    val preloader = source.storage
    /**
     * Observable.empty completes without emitting, so subscribers to initEvents get no events.
     */
    private val configFlow: Observable<WaterfallEvent> = Observable.empty()

    override val initEvents: Observable<WaterfallEvent> get() = configFlow

    override val settings: Completable get() = controller.initStatus

    override fun isInitialized(): Boolean {
        return controller.isInitialized
    }

    override fun isReady(): Boolean {
        return isInitialized() && controller.config.interSelviRen.isEnabled
    }

    override fun loadAd(activity: Activity, adConfig: ImpressionId, bid: Bid?): Single<AdLoadResult> {
        // The time is taken before the checks and passed to the emitter as the request's start
        // time.
        val requestTime = clock.now()
        val settings = controller.config.interSelviRen

        // The branches are tested in order, so a provider that is both uninitialized and disabled
        // reports "Provider not initialized." and never reaches the later checks.
        return when {
            !isInitialized() -> {
                val error = AdLoadResult.AdLoadError("Provider not initialized.")
                Single.just<AdLoadResult>(error)
            }

            !settings.isEnabled -> {
                val error = AdLoadResult.AdLoadError("Provider disabled.")
                Single.just<AdLoadResult>(error)
            }

            !isReady() -> {
                val error = AdLoadResult.AdLoadError("Request Rate Limited.")
                Single.just<AdLoadResult>(error)
            }

            else -> {
                // Single.create runs the emitter on each subscription, so every subscriber starts
                // its own load.
                Single.create<AdLoadResult>(
                    MaxInterstitialEmitter(
                        settings,
                        activity,
                        this,
                        adConfig,
                        requestTime
                    )
                )
            }
        }
    }
}
