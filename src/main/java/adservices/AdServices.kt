package adservices

import lifecycle.ActivityTracker
import ads.flow.AdStateMachine2
import ads.flow.InterstitialShowSettings
import ads.session.TimeWindow
import ads.settings2.AdSettings
import app.bid.BidController
import app.core2.RetryStrategy
import app.core2.Switch
import app.interstitial.InterstitialEventSink
import app.network.NetworkMonitor
import counter.AdLoadAttemptCounter
import analytics.AnalyticsTracker
import interstitial.InterstitialBidder
import interstitialmediator.InterstitialMediatorManager
import level.attempt.LevelAttemptStore
import network.NetworkFactory
import placement.BasePlacement

/**
 * Provide data and operations on advertisement module.
 */
internal class AdServices(
    val appState: Switch,
    val placement: BasePlacement,
    val cachePolicy: RetryStrategy,
    val bidder: BidController,
    val mediator: InterstitialMediatorManager,
    val dalvaVelProvider: InterstitialBidder,
    val analytics: InterstitialEventSink,
    val clock: AnalyticsTracker,
    val showTimestamps: TimeWindow,
    val stateHolder: AdStateMachine2,
    val networkMonitor: NetworkMonitor,
    val lifecycle: NetworkFactory,
    val activityProvider: ActivityTracker,
    val settings: InterstitialShowSettings,
    val showCounter: LevelAttemptStore,
    val loadCounter: AdLoadAttemptCounter,
    val initialSettings: AdSettings
)
