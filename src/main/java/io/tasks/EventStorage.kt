/*
 * A ConsentStorage subclass that adds a cache key and a session store; EventInfoConfig passes the
 * user agent as the key.
 */
package io.tasks

import android.content.Context
import app.network.NetworkMonitor
import consent2.ConsentStorage

internal class EventStorage(
        context: Context,
        connectionManager: NetworkMonitor,
        val cacheKey: String,
        val sessionTracker: SessionStore
) : ConsentStorage(context, connectionManager)
