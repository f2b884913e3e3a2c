/*
 * Wraps the system's network callbacks in an observable. Each subscriber registers its own
 * callback on subscribe, and every availability or loss becomes one item. Disposing the
 * subscription unregisters that callback.
 */
package connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Emits each time a network comes or goes, on systems before Android 11; the value carries nothing.
 */
open class NetworkBroadcastSource(private val connectivityManager: ConnectivityManager) : ObservableOnSubscribe<Network> {

    /**
     * Runs once per subscriber, so two subscribers mean two registered callbacks, each feeding
     * only its own emitter.
     */
    override fun subscribe(emitter: ObservableEmitter<Network>) {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                emitter.onNext(network)
            }

            override fun onLost(network: Network) {
                emitter.onNext(network)
            }
        }
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
        // Without this cancellable the callback, which holds the emitter, would stay registered
        // after dispose and keep calling onNext.
        emitter.setCancellable { connectivityManager.unregisterNetworkCallback(callback) }
    }
}

/**
 * The same source, for the connectivity service of [context].
 */
class LegacyConnectionSource(context: Context) :
    NetworkBroadcastSource(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
