package ads.applovin.interstitial

import android.app.Activity
import ads.applovin.di.MaxInterstitialProviderDi
import ads.impression.ImpressionId
import ads.provider.AdLoadResult
import ads.provider.AdNetworkProvider
import app.bid.Bid
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import waterfall.tracking.WaterfallEvent

/**
 * MAX interstitial provider; the config flow is empty, so it never emits waterfall events.
 */
class InterstitialProvider(
    source: MaxInterstitialProviderDi
) : AdNetworkProvider {

    val controller = source.maxWrapper
    val statsReporter = source.getStats()
    val clock = source.getClock()
    val preloader = source.amazonPreloader
    private val configFlow: Observable<WaterfallEvent> = Observable.empty()

    override fun getConfigFlow(): Observable<WaterfallEvent> = configFlow

    override fun getInitCompletable(): Completable = controller.getInitCompletable()

    override fun isInitialized(): Boolean {
        return controller.isInitialized()
    }

    override fun isReady(): Boolean {
        return isInitialized() && controller.getConfig().getMaxInterstitialConfig().isEnabled()
    }

    override fun load(activity: Activity, adConfig: ImpressionId, bid: Bid?): Single<AdLoadResult> {
        // Request time is captured before any check so the emitter measures latency from the call
        // itself.
        val requestTime = clock.now()
        val settings = controller.getConfig().getMaxInterstitialConfig()

        // Checks run in order, so an uninitialised provider reports that reason even when it is
        // also disabled.
        return when {
            !isInitialized() -> {
                val error = AdLoadResult.Error("Provider not initialized.")
                Single.just<AdLoadResult>(error)
            }

            !settings.isEnabled() -> {
                val error = AdLoadResult.Error("Provider disabled.")
                Single.just<AdLoadResult>(error)
            }

            // isReady repeats the two checks above, so with the shown code this branch is never
            // reached.
            !isReady() -> {
                val error = AdLoadResult.Error("Request Rate Limited.")
                Single.just<AdLoadResult>(error)
            }

            else -> {
                // Single.create defers the MAX request until subscription; nothing loads if the
                // result is not subscribed.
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
