package connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Emits the capabilities of the default network each time they change, until disposed.
 */
open class NetworkCallbackSource(private val connectivityManager: ConnectivityManager) : ObservableOnSubscribe<NetworkCapabilities> {

    override fun subscribe(emitter: ObservableEmitter<NetworkCapabilities>) {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                emitter.onNext(capabilities)
            }

            override fun onLost(network: Network) {
                // Capabilities without internet stand for no network; before Android 12 the plain
                // constructor gives them.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    emitter.onNext(NetworkCapabilities.Builder.withoutDefaultCapabilities().build())
                } else {
                    emitter.onNext(NetworkCapabilities())
                }
            }
        }
        connectivityManager.registerDefaultNetworkCallback(callback)
        emitter.setCancellable { connectivityManager.unregisterNetworkCallback(callback) }
    }
}

/**
 * The same source, for the connectivity service of [context].
 */
class ModernConnectionSource(context: Context) :
    NetworkCallbackSource(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
