/*
 * Exposes IronSource interstitials as an AdNetworkProvider. loadAd checks initialization first,
 * then the enabled flag, then readiness, and returns an AdLoadError Single for the first check
 * that fails. Only when all three pass does it hand the work to an IronSourceRequest through
 * Single.create, which runs again for each subscription.
 */
package ironsource

import android.app.Activity

import ads.impression.ImpressionId

import app.ironsource.di.IronSourceProviderDi

import app.bid.Bid

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import app.ads.interstitial.AdLoadResult
import app.ads.interstitial.AdNetworkProvider

import waterfall.tracking.WaterfallEvent

internal class IronSourceAdProvider(
    ironSourceProviderDi: IronSourceProviderDi,
) : AdNetworkProvider {

    val wrapper = ironSourceProviderDi.ironSourceWrapper

    /**
     * Completes at once without emitting, so subscribers to initEvents see only completion.
     */
    val readySource: Observable<WaterfallEvent> = Observable.empty()
    val config = ironSourceProviderDi.delegate
    val clock = ironSourceProviderDi.registry

    override fun loadAd(activity: Activity, impressionId: ImpressionId, bid: Bid?): Single<AdLoadResult> {

        // Taken when loadAd is called, before any subscription, and passed on as the request time.
        val requestTime = clock.now()
        val adConfig = wrapper.config

        return when {
            !isInitialized() -> {
                Single.just(AdLoadResult.AdLoadError("Provider not initialized."))
            }
            !adConfig.isEnabled -> {
                Single.just(AdLoadResult.AdLoadError("Provider disabled."))
            }
            !isReady() -> {
                Single.just(AdLoadResult.AdLoadError("Request Rate Limited."))
            }
            else -> {
                Single.create(
                    IronSourceRequest(
                        bid,
                        this,
                        impressionId,
                        requestTime,
                    ),
                )
            }
        }
    }

    override val settings: Completable get() =
        wrapper.adRegistry

    override val initEvents: Observable<WaterfallEvent> get() = readySource

    override fun isInitialized(): Boolean
        = wrapper.isInitialized

    /**
     * Ready only when the provider is initialized and its config is enabled.
     */
    override fun isReady(): Boolean
        = isInitialized() && wrapper.config.isEnabled
}
