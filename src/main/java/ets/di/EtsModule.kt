/*
 * Holds the ETS pipeline's shared logger and session event registry, and builds the per-app server
 * status that sends events through the ETS events server.
 */
package ets.di

import analytics.batch.SessionEventRegistry
import analytics.events.ServerStatusImpl
import android.content.Context
import app.analytics.ets.EtsEventSender
import app.config.EtsConfigProvider
import app.network.NetworkMonitor
import ets.EtsTrackerModule
import logging.AdLogger

/**
 * Parts of the ETS pipeline shared by its classes.
 */
internal object EtsModule {

    val logger: AdLogger = EtsTrackerModule

    /**
     * Must be assigned from outside before it is first read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var registerEventController: SessionEventRegistry

    /**
     * Server state for [appId], sending through the ETS events server.
     */
    fun createHostSwitch(context: Context, configRepo: EtsConfigProvider, appId: String): ServerStatusImpl {
        val networkMonitor = NetworkMonitor.get(context)
        return ServerStatusImpl(context, appId, networkMonitor, configRepo, logger).apply {
            // The sender is attached inside apply, so the status object is returned already wired
            // to it.
            delegate = EtsEventSender(appId, networkMonitor)
        }
    }
}
