/*
 * Bundles the collaborators of a rewarded placement into a single holder: factory, placement, bid
 * control, config, state and visibility, analytics, retry, lifecycle, network and counters.
 */
package ads.rewarded3

import lifecycle.ActivityTracker
import analytics.AnalyticsTracker
import app.core2.Switch
import app.network.NetworkMonitor
import app.bid.BidController
import rewarded.RewardedFactory
import rewarded2.RewardedProvider
import rewarded.events.RewardedEventListener
import counter.AdLoadAttemptCounter
import app.core2.RetryStrategy
import network.NetworkFactory
import rewarded3.RewardedConfig
import placement.BasePlacement
import ads.flow2.BannerStateController
import ads.flow2.VisibilityView

/**
 * A holder with no logic. Each property is a read-only reference fixed at construction, so
 * replacing one collaborator means building a new instance. Arguments are positional and several
 * share types, so mind their order.
 */
internal class RewardedDependencies(
    val providerRegistry: RewardedFactory,
    val placement: BasePlacement,
    val priceProvider: BidController,
    val config: RewardedConfig,
    val stateController: BannerStateController,
    val analytics: RewardedEventListener,
    val eligibility: RewardedProvider,
    val view: VisibilityView,
    val capLimiter: RetryStrategy,
    val lifecycle: Switch,
    val networkMonitor: NetworkMonitor,
    val eventFactory: AnalyticsTracker,
    val activityProvider: ActivityTracker,
    val initializer: NetworkFactory,
    val loadCounter: AdLoadAttemptCounter,
    val networkSelector: DemandNetworkSelector
)
