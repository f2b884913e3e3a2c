package app.events5

import analytics.events2.Event
import android.os.Build
import app.mapping.MappingFunction
import app.network.NetworkMonitor
import connectivity.LegacyConnectionSource
import connectivity.ModernConnectionSource
import events.EventListener2
import io.reactivex.Observable
import io.tasks.ConnectionMapper
import mirazo.ScreenHistory

/**
 * The field holds a ScreenHistory in mode 0 and the latest connection string in mode 1.
 */
class ConnectionEnricher : EventListener2 {

    // 0: reports the screen, 1: reports the current connection type
    val mode: Int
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
        // Seeded with the current type so events before the first update still report a
        // connection.
        screenHistory = connectionManager.activeNetworkType
        // API 30 and above use the modern connection source; older levels map the legacy one
        // through ConnectionMapper.
        val observable = if (Build.VERSION.SDK_INT >= 30) {
            val source = ModernConnectionSource(connectionManager.context)
            Observable.create(source).map(MappingFunction.CONNECTION_TYPE).startWith(connectionManager.activeNetworkType).distinctUntilChanged()
        } else {
            val source = LegacyConnectionSource(connectionManager.context)
            Observable.create(source).map(ConnectionMapper(connectionManager, 1)).startWith(connectionManager.activeNetworkType).distinctUntilChanged()
        }
        // Keeps the latest connection type for the next event.
        observable.doOnNext({ screenHistory = it }).subscribe()
    }

    override fun dispatch(event: Event.Builder) {
        when (mode) {
            // In mode 0 the previous screen is reported, not the current one.
            0 -> event.putString("screen", (screenHistory as ScreenHistory).previousScreen)
            else -> event.putString("connection", screenHistory as String?)
        }
    }
}
