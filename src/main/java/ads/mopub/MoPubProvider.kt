/*
 * Serves MoPub interstitial loads behind checks for initialization, enablement and readiness.
 * loadAd returns an immediate error Single for the first check that fails; otherwise it defers to
 * InterstitialOnSubscribe with a timestamp. Waterfall events are pushed through a PublishSubject
 * exposed as initEvents. Loaded or failed interstitials report their waterfall through
 * sendWaterfallData.
 */
package ads.mopub

import android.app.Activity
import ads.impression.ImpressionId
import app.auction3.ProviderSettings
import app.ads.interstitial.AdLoadResult
import app.ads.interstitial.AdNetworkProvider
import analytics.AnalyticsTracker
import app.ads.listeners.AdSdk
import app.ads.mopub.MoPubDelegatingProviderDi
import app.bid.Bid2
import app.dependencies.SdkDependencies
import dordalix.WaterfallReporter
import com.mopub.mobileads.MoPubInterstitial
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import waterfall.tracking.WaterfallEvent

internal class MoPubProvider(di: MoPubDelegatingProviderDi) : AdNetworkProvider {

    private val sdk: AdSdk = di.moPubWrapper
    internal val tracker: AnalyticsTracker = di.registry
    internal val eventLogger: WaterfallReporter = di.waterfallReporter
    internal val loaderConfig: SdkDependencies = di.delegate
    /**
     * A PublishSubject does not replay, so initEvents subscribers see only events pushed after
     * they subscribe.
     */
    internal val events: PublishSubject<WaterfallEvent> = PublishSubject.create()
    override val initEvents: Observable<WaterfallEvent> = events

    override val settings: Completable
        get() = sdk.observeEvents()

    override fun loadAd(
        activity: Activity,
        impressionId: ImpressionId,
        placementData: Bid2?
    ): Single<AdLoadResult> {
        // Taken when loadAd is called, not when the returned Single is subscribed.
        val now = tracker.getTimestamp()

        val settings = getProviderSettings()
        // The checks run in order, so an uninitialized SDK reports that reason even if the
        // provider is also disabled.
        return when {
            !isInitialized() -> {
                Single.just(AdLoadResult.AdLoadError("Provider not initialized."))
            }
            !settings.isEnabled -> {
                Single.just(AdLoadResult.AdLoadError("Provider disabled."))
            }
            !isReady() -> {
                Single.just(AdLoadResult.AdLoadError("Request Rate Limited."))
            }
            else -> {
                Single.create(InterstitialOnSubscribe(activity, settings, this, placementData, impressionId, now))
            }
        }
    }

    override fun isInitialized(): Boolean
        = sdk.isInitialized

    override fun isReady(): Boolean
        {
            // All three conditions must hold; SDK readiness is checked for the configured ad unit
            // id.
            return isInitialized() && getProviderSettings().isEnabled && sdk.isReady(getProviderSettings().adUnitId)
        }

    fun getProviderSettings(): ProviderSettings = sdk.config.interSelviRen

    fun sendWaterfallData(impressionId: ImpressionId, interstitial: MoPubInterstitial) {
        val waterfall = interstitial.adViewController?.waterfallData

        if (waterfall != null) {
            eventLogger.report(impressionId, waterfall)
        }
    }
}
