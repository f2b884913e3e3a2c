/*
 * Builds a ServerStatusImpl from the network monitor, config provider, app id and this component's
 * logger, then keeps it in a field so every later call returns that same object.
 */
package app.cache

import analytics.events.ServerStatus
import analytics.events.ServerStatusImpl
import android.content.Context
import app.config.EtsConfigProvider
import app.network.NetworkMonitor
import cachelog.CacheLog
import logging.LoggedComponent

internal object CacheProvider : LoggedComponent(CacheLog) {
    private var instance: ServerStatus? = null

    fun createCache(
        context: Context,
        configProvider: EtsConfigProvider,
        appId: String,
    ): ServerStatus {
        // After the first call the arguments are not used, because the stored object is returned
        // before anything is built.
        instance?.let { return it }

        val networkMonitor = NetworkMonitor.get(context)
        val adLogger = this.logger
        val cache = ServerStatusImpl(
            context, appId, networkMonitor, configProvider, adLogger
        )
        instance = cache
        return cache
    }
}
