/*
 * Adds one field to analytics events, chosen by constructor: the previous screen from a
 * ScreenHistory, or the current network transport name. In connection mode it subscribes once at
 * construction, using the modern source from API 30 and the legacy one below. Each distinct name
 * is stored in the shared field that dispatch later reads.
 */
package app.events5

import analytics.events2.Event
import android.os.Build
import app.network.NetworkMonitor
import app.network.getTransportName
import connectivity.LegacyConnectionSource
import connectivity.ModernConnectionSource
import events.EventListener2
import io.reactivex.Observable
import mirazo.ScreenHistory

class ConnectionEnricher : EventListener2 {

    // 0: reports the screen, 1: reports the current connection type
    val mode: Int
    /**
     * Holds a ScreenHistory in mode 0 and the latest connection name in mode 1; dispatch casts it
     * by mode.
     */
    var screenHistory: Any?

    constructor(
        screenHistory: ScreenHistory
    ) {
        mode = 0
        this.screenHistory = screenHistory
    }

    constructor(
        connectionManager: NetworkMonitor
    ) {
        mode = 1
        screenHistory = connectionManager.getActiveNetworkType()
        val observable = if (Build.VERSION.SDK_INT >= 30) {
            val source = ModernConnectionSource(connectionManager.context)
            Observable.create(source).map { it.getTransportName() }.startWith(connectionManager.getActiveNetworkType()).distinctUntilChanged()
        } else {
            val source = LegacyConnectionSource(connectionManager.context)
            // The legacy source's own values are discarded; each emission only triggers a fresh
            // read of the active network type.
            Observable.create(source).map { connectionManager.getActiveNetworkType() }.startWith(connectionManager.getActiveNetworkType()).distinctUntilChanged()
        }
        // Keeps the latest connection type for the next event.
        observable.doOnNext({ screenHistory = it }).subscribe()
    }

    override fun dispatch(event: Event.EventBuilder) {
        when (mode) {
            0 -> event.putString("screen", (screenHistory as ScreenHistory).previousScreen)
            else -> event.putString("connection", screenHistory as String?)
        }
    }
}
