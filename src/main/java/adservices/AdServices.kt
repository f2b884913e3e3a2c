package adservices

import activity.ActivityTracker
import adsession.AdSessionTracker
import ads.session.TimeWindow
import app.bid.BidController
import app.core2.RetryStrategy
import app.core2.Switch
import app.interstitial.InterstitialEventSink
import app.network.NetworkMonitor
import cache.CacheStore
import common.AnalyticsTracker
import factory.NetworkFactory
import frequency.FrequencyCap
import gateway.NetworkGateway
import privacy.ConsentStore
import privacy.PrivacySettings
import retry.RetryPolicy
import user.UserStore

/**
 * Provide data and operations on advertisement module.
 */
class AdServices(
    val sessionStore: Switch,
    val userStore: UserStore,
    val clock: RetryStrategy,
    val frequencyCap: FrequencyCap,
    val sessionTracker: AdSessionTracker,
    val networkGateway: NetworkGateway,
    val impressionLimits: InterstitialEventSink,
    val gateway: TimeWindow,
    val consentStore: ConsentStore,
    val placementRegistry: BidController,
    val scheduler: AnalyticsTracker,
    val eventLog: NetworkFactory,
    val metricsSink: ActivityTracker,
    val connectivity: NetworkMonitor,
    val settings: PrivacySettings,
    val cacheStore: CacheStore,
    val retryPolicy: RetryPolicy
)
