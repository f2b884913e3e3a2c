/*
 * Assembles the rewarded manager from the rewarded part of the ads config. Loading goes through a
 * DemandNetworkSelector over the MAX rewarded provider. The post-bid factory, the cross-promo
 * provider and the view are small local objects, and neither of the first two ever reports an ad
 * ready. Each call builds fresh instances, including an AppState clock that pre-bid and event
 * creation share.
 */
package ads.session

import adconfig.AdsConfig
import ads.applovin.AppLovinSdkApi
import ads.flow2.AdInstance
import ads.flow2.BannerStateController
import ads.flow2.MediationAdManager
import ads.flow2.VisibilityView
import ads.impression.ImpressionId
import ads.rewarded3.DemandNetworkSelector
import ads.rewarded3.RewardedComponentsImpl
import ads.rewarded3.RewardedDependencies
import ads.rewarded3.RewardedPlacement
import analytics.Analytics
import android.app.Activity
import android.app.Application
import app.ads.dalvavel.DalvaVelConfig
import app.auction.Auction
import app.auction.AuctionRunner
import app.core2.RetryStrategyImpl
import app.core2.SwitchImpl
import app.module.rewarded.EasyRewardedModule
import app.network.NetworkMonitor
import app.rewarded.RewardedProvider
import app.rewarded.RewardedDependencies as MaxRewardedDependencies
import counter.AdLoadAttemptCounter
import hc.AppComponent
import jalritix.AttemptReporter
import rewarded.RewardedDalvaVelParams
import rewarded.RewardedFactory
import rewarded.events.RewardedEventListenerImpl
import rewarded2.LanviTecRewardedAd
import utils.AppState

/**
 * Builds the rewarded manager: pre-bid, the AppLovin MAX mediator of [maxSdk] and post-bid, with
 * its analytics events, as the ads config [ads] sets.
 */
internal fun createRewardedManager(application: Application, maxSdk: AppLovinSdkApi, ads: AdsConfig): MediationAdManager {
    val app = AppComponent.get()
    val config = ads.rewardedConfig
    val clock = AppState()
    // Feeds the components, the cap limiter and the manager.
    val networkMonitor = NetworkMonitor.get(application)
    // The rewarded config's interstitialSettings names the mediation network and also configures
    // the demand network selector below.
    val sdk = adSdkDependencies(application, clock, networkMonitor, config.interstitialSettings)
    // Used only by the MAX rewarded provider.
    val components = RewardedComponentsImpl(networkMonitor, app.activityTracker, app.sessionTracker, app.applicationTracker, sdk)
    // No post-bid module exists: the post-bid stage has no adapter to run.
    val postBid = object : RewardedFactory {
        // A var read at each auction, so replacing it changes the timeout and minimum price of
        // later auctions.
        override var config: DalvaVelConfig = config.bannerSettings
        // Always false.
        override val isReady: Boolean get() = false
        // Builds an auction with an empty adapter set for the given impression and optional price.
        override fun createRewardedAd(activity: Activity, impressionId: ImpressionId, price: Double?): Auction<AdInstance> =
            AuctionRunner(AdFormat2.REWARDED, impressionId, emptySet(), this.config.auctionTimeoutMillis, price, this.config.minPrice, RewardedDalvaVelParams(activity, impressionId))
    }
    // No cross-promo rewarded ad is loaded.
    val crossPromo = object : rewarded2.RewardedProvider {
        override val isLoaded: Boolean get() = false
        // Always throws, so callers must check isLoaded first, which is always false.
        override fun createAd(impressionId: ImpressionId): LanviTecRewardedAd = throw IllegalStateException("No cross-promo ad.")
    }
    // Holds only the number set through setVisibility, starting at 8; nothing is drawn.
    val view = object : VisibilityView {
        private var visibility = 8
        override fun setVisibility(value: Int) {
            visibility = value
        }
        override fun getVisibility(): Int = visibility
    }
    // Pre-bid reads config.rewardConfig, the cap limiter reads the config's timestamps, and the
    // switch reads config.isEnabled.
    return MediationAdManager(
        RewardedDependencies(
            providerRegistry = postBid,
            placement = RewardedPlacement,
            priceProvider = preBidManager(application, config.rewardConfig, AdFormat2.REWARDED, clock),
            config = config,
            stateController = BannerStateController(),
            analytics = RewardedEventListenerImpl(AttemptReporter(Analytics), sdk),
            eligibility = crossPromo,
            view = view,
            capLimiter = RetryStrategyImpl(config.timestamps.orEmpty(), networkMonitor, app.applicationTracker),
            lifecycle = SwitchImpl(config.isEnabled, false, EasyRewardedModule),
            networkMonitor = networkMonitor,
            eventFactory = clock,
            activityProvider = app.activityTracker,
            initializer = app.applicationTracker,
            loadCounter = AdLoadAttemptCounter(emptyList()),
            networkSelector = DemandNetworkSelector(
                config.interstitialSettings,
                RewardedProvider(MaxRewardedDependencies(maxSdk, components)),
                RewardedPlacement
            )
        )
    )
}
