/*
 * Groups the fourteen app-wide services that AdComponents draws on into one holder with read-only
 * properties, so the ad wiring takes a single argument.
 */
package app.di

import abtest.AbGroupSource
import activitytracker.ActivityTracker
import android.app.Application
import apptracker.NetworkFactory
import calendar.AnalyticsTracker
import app.network.NetworkMonitor
import connectivity.ConnectivityMonitor
import gamedata.GameDataController
import remoteconfig.ConfigApi
import scheduling.AppScheduler
import session.SessionTracker
import ads.settings.AdStorage
import stability.Stability
import tracking.Analytics

/**
 * Types do not always match names: calendar is an AnalyticsTracker, applicationTracker a
 * NetworkFactory and connectionManager a NetworkMonitor.
 */
class AppDependencies(
    val application: Application,
    val settings: AdStorage,
    val connectionManager: NetworkMonitor,
    val applicationTracker: NetworkFactory,
    val activityTracker: ActivityTracker,
    val sessionTracker: SessionTracker,
    val analytics: Analytics,
    val scheduler: AppScheduler,
    val stability: Stability,
    val calendar: AnalyticsTracker,
    val configApi: ConfigApi,
    val abTestApi: AbGroupSource,
    val gameDataController: GameDataController,
    val networkMonitor: ConnectivityMonitor
)
