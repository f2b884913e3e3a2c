/*
 * Assembles the interstitial controller from the interstitial part of the ads config. Its pieces
 * are a state machine, a retry strategy, a pre-bid manager, the MAX mediator with an Amazon
 * preloader, an empty post-bid stage, analytics and show counters. The rewarded states passed in
 * are combined with this controller's own state subject to time its shows, and the level attempt
 * store serves as its show counter. Every call builds fresh instances, including its AppState
 * clock.
 */
package ads.session

import adconfig.AdsConfig
import ads.amazon2.DtbAdapter
import ads.applovin.AppLovinSdkApi
import ads.applovin.interstitial.AmazonPreloader
import ads.applovin.interstitial.InterstitialProvider
import ads.flow.AdController
import ads.flow.AdInstance
import ads.flow.AdStateMachine2
import ads.flow.InterstitialShowSettings
import adservices.AdComponent
import adservices.AdServices
import adservices.InterstitialPlacement
import analytics.Analytics
import android.app.Application
import app.core2.RetryStrategyImpl
import app.core2.SwitchImpl
import app.dependencies.SdkDependencies
import app.interstitial.InterstitialEventSinkImpl
import app.interstitial2.InterstitialModule
import app.max.MaxServiceLocator
import app.network.NetworkMonitor
import app.provider.AdLoader
import app.provider.AdapterRegistry
import consent4.ConsentComponent
import counter.AdLoadAttemptCounter
import hc.AppComponent
import interstitial.InterstitialBidderImpl
import interstitial.InterstitialDalvaVelParams
import interstitialmediator.InterstitialMediatorManager
import io.reactivex.Observable
import jalritix.AttemptReporter
import level.attempt.LevelAttemptStore
import utils.AppState

/**
 * Builds the interstitial controller: pre-bid, the AppLovin MAX mediator of [maxSdk] and post-bid,
 * with its analytics events, as the ads config [ads] sets.
 */
internal fun createInterstitialController(
    application: Application,
    maxSdk: AppLovinSdkApi,
    levelAttemptStore: LevelAttemptStore,
    rewardedStates: Observable<Int>,
    ads: AdsConfig
): AdController {
    // Only the interstitial config and the Amazon config are read from ads.
    val app = AppComponent.get()
    val config = ads.interstitialConfig
    // This clock is shared by the analytics, the pre-bid stage, the show time range and the
    // controller.
    val clock = AppState()
    // The monitor feeds the retry strategy, the controller and the event connection data.
    val networkMonitor = NetworkMonitor.get(application)
    // Events carry the mediation network of config.interstitialSettings.
    val sdk = adSdkDependencies(application, clock, networkMonitor, config.interstitialSettings)
    // Forwards every SdkDependencies member to sdk and also exposes sdk itself as delegate.
    val component = object : AdComponent, SdkDependencies by sdk {
        override val delegate: SdkDependencies = sdk
    }
    // No bidding adapter exists, so the post-bid stage has none to ask.
    val dalvaVelAdapters = object : AdapterRegistry<AdLoader<InterstitialDalvaVelParams, AdInstance>> {
        override val adapters: Set<AdLoader<InterstitialDalvaVelParams, AdInstance>> = emptySet()
    }
    // One state machine: its subject feeds SessionTimeRange, and the machine itself becomes the
    // controller's state holder.
    val stateHolder = AdStateMachine2()
    // Pre-bid reads config.rewardConfig and post-bid reads config.bannerSettings; loadCounter
    // starts with an empty list.
    return AdController(
        AdServices(
            appState = SwitchImpl(config.isEnabled, false, InterstitialModule),
            placement = InterstitialPlacement.INSTANCE,
            cachePolicy = RetryStrategyImpl(config.timestamps.orEmpty(), networkMonitor, app.applicationTracker),
            bidder = preBidManager(application, config.rewardConfig, AdFormat2.INTERSTITIAL, clock),
            mediator = InterstitialMediatorManager(
                config.interstitialSettings,
                InterstitialProvider(
                    MaxServiceLocator(maxSdk, AmazonPreloader(DtbAdapter(ads.amazonConfig, application, ConsentComponent.get(application))), component)
                ),
                InterstitialPlacement.INSTANCE
            ),
            dalvaVelProvider = InterstitialBidderImpl(dalvaVelAdapters, config.bannerSettings),
            analytics = InterstitialEventSinkImpl(AttemptReporter(Analytics), sdk),
            clock = clock,
            showTimestamps = SessionTimeRange(stateHolder.subject, rewardedStates, clock),
            stateHolder = stateHolder,
            networkMonitor = networkMonitor,
            lifecycle = app.applicationTracker,
            activityProvider = app.activityTracker,
            settings = InterstitialShowSettings(application),
            showCounter = levelAttemptStore,
            loadCounter = AdLoadAttemptCounter(emptyList()),
            initialSettings = config
        )
    )
}
