/*
 * Holds every collaborator the ads layer is built from in one immutable object, so they are passed
 * around as a single value. It covers configuration, activity, session and network tracking,
 * bidding, banner mediation, providers and listeners, retry policy, a switch, analytics and
 * level-attempt storage. It only stores references and has no behaviour of its own.
 */
package app.ads.core

import android.content.Context
import android.content.res.Resources
import app.bid.BidController
import app.callbacks2.BannerLayout
import app.core2.RetryStrategy
import app.core2.Switch
import app.ads.mediation.BannerMediator
import app.network.NetworkMonitor
import app.session.SessionTracker
import ads.banner3.BannerEventListener
import ads.banner6.BannerProvider
import banner.config.BannerConfig
import bidding.BidComponent
import network.NetworkFactory
import analytics.AnalyticsTracker
import lifecycle.ActivityTracker
import level.attempt.LevelAttemptStore

/**
 * All properties are internal and read-only, so callers outside the module cannot reach them and
 * the set is fixed once the object is built.
 */
internal class AdsDependencies(internal val settings: NetworkFactory,
                               internal val context: Context,
                               internal val resources: Resources,
                               internal val bannerConfig: BannerConfig,
                               internal val activityTracker: ActivityTracker,
                               internal val sessionTracker: SessionTracker,
                               internal val networkMonitor: NetworkMonitor,
                               internal val bidController: BidController,
                               internal val switchableBannerMediator: BannerMediator,
                               internal val bannerProvider: BannerProvider,
                               internal val bannerEventListener: BannerEventListener,
                               internal val retryStrategy: RetryStrategy,
                               internal val switch: Switch,
                               internal val analyticsTracker: AnalyticsTracker,
                               internal val levelAttemptStore: LevelAttemptStore,
                               internal val bidComponent: BidComponent,
                               internal val bannerLayout: BannerLayout)
