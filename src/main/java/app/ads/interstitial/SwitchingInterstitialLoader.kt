/*
 * Chooses one concrete interstitial provider from the config's ad network at construction time and
 * forwards settings, init events, state checks and loads to it. The choice is fixed after
 * construction, because no shown code replaces the delegate. Once the chosen provider's settings
 * complete, readyEvents receives a Unit.
 */
package app.ads.interstitial

import ads.applovin.interstitial.AmazonPreloader
import ads.applovin.interstitial.InterstitialProvider
import ads.impression.ImpressionId
import ads.selviren.SelviRen
import ads.mopub.MoPubProvider
import ads.session.AdFormat
import dordalix.DordaLixReporter
import android.app.Activity
import app.ads.mopub.MoPubDelegatingProviderDi
import app.bid.PreBidValue
import app.events5.OrientationMediationEnricher
import app.max.MaxServiceLocator
import app.ironsource.di.IronSourceProviderDi
import com.lorrafen.ads.AdNetwork
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import ironsource.IronSourceAdProvider
import waterfall.tracking.WaterfallEvent

internal class SwitchingInterstitialLoader(config: SelviRen,
                                           private val dependencies: InterstitialDependencies,
                                           private val analyticsTracker: OrientationMediationEnricher) : AdNetworkProvider {

    /**
     * It must be declared before delegate, because createDelegate subscribes during property
     * initialization and a synchronous completion would otherwise reach a null subject. As a
     * BehaviorSubject, it replays the last Unit to later subscribers.
     */
    private val readyEvents = BehaviorSubject.create<Unit>()

    /**
     * createDelegate reads its parameter rather than the config property, which is assigned only
     * on the next line.
     */
    private var delegate: AdNetworkProvider = createDelegate(config)
    private var config: SelviRen = config

    override val settings: Completable
        get() = delegate.settings

    override val initEvents: Observable<WaterfallEvent>
        get() = delegate.initEvents

    override fun isInitialized(): Boolean = delegate.isInitialized()

    override fun isReady(): Boolean = delegate.isReady()

    override fun loadAd(activity: Activity,
                        adRequestId: ImpressionId,
                        preBidValue: PreBidValue?): Single<AdLoadResult> {
        return delegate.loadAd(activity, adRequestId, preBidValue)
    }

    private fun createDelegate(config: SelviRen): AdNetworkProvider {
        val provider = with(dependencies) {
            // APPLOVIN_MAX and IRONSOURCE get their own providers; every other network value falls
            // back to the MoPub provider.
            when (config.adNetwork) {
                AdNetwork.APPLOVIN_MAX -> {
                    InterstitialProvider(MaxServiceLocator(tracker, AmazonPreloader(configProvider), adapterFactory))
                }
                AdNetwork.IRONSOURCE -> {
                    IronSourceAdProvider(IronSourceProviderDi(timeouts, adapterFactory))
                }
                else -> {
                    MoPubProvider(MoPubDelegatingProviderDi(clock, DordaLixReporter(AdFormat.INTERSTITIAL,
                            adapterFactory.loader), adapterFactory))
                }
            }
        }

        // emit on readyEvents once the provider's completable completes
        provider.settings.subscribeBy(onError = { }, onComplete = { readyEvents.onNext(Unit) })

        return provider
    }
}
