package ads.rewarded3

import activity.ActivityTracker
import analytics.AnalyticsTracker
import app.core2.Switch
import app.network.NetworkMonitor
import app.bid.BidController
import rewarded.RewardedFactory
import ads.crosspromo.CrossPromoAdProvider
import rewarded.events.RewardedEventListener
import app.ads.mediation2.MediationAdController
import app.core2.RetryStrategy
import networks.NetworkFactory
import rewarded3.RewardedConfig
import settings.SettingsStore
import ads.flow2.BannerStateController
import timeout.TimeoutPolicy
import ads.flow2.VisibilityView

/**
 * Holds the collaborators the rewarded flow is built from.
 */
internal class RewardedDependencies(
    val sessionTracker: RewardedFactory,
    val settingsStore: SettingsStore,
    val adInfoProvider: BidController,
    val adsBidder: RewardedConfig,
    val bidPolicy: BannerStateController,
    val bidEventMapper: RewardedEventListener,
    val bidConfigLoader: CrossPromoAdProvider,
    val placementRegistry: VisibilityView,
    val bidderFactory: RetryStrategy,
    val adRequestFactory: Switch,
    val lifecycleNotifier: NetworkMonitor,
    val preBidMapper: AnalyticsTracker,
    val networkMapper: ActivityTracker,
    val adapterMapper: NetworkFactory,
    val timeoutPolicy: TimeoutPolicy,
    val timeProvider: MediationAdController
)
