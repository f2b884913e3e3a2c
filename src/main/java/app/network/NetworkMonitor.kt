package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import connectivity.NetworkBroadcastSource
import connectivity.NetworkCallbackSource
import java.io.File
import java.util.concurrent.TimeUnit
import app.network.SingletonHolder
import utils.WebViewUtils

internal class NetworkMonitor private constructor(context: Context) : NetworkState {

    /**
     * One instance per process, created from the first Context passed in.
     */
    companion object : SingletonHolder<NetworkMonitor, Context>(::NetworkMonitor)

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Response cache capped at 1048576 bytes (1 MiB) under the app cache dir.
     */
    private val webCache = xp.c_2(File(context.cacheDir, "modules-web"), 1048576L)

    /**
     * Built lazily so the client and its interceptors are only created on first getClient call.
     */
    private val client: Lazy<xp.z_2> = lazy {
        xp.z_2(xp.z_2.a_2().apply {
            b(5000L, TimeUnit.MILLISECONDS)
            d(5500L, TimeUnit.MILLISECONDS)
            a(UserAgentInterceptor(context))
            a(UserIdentityInterceptor())
            a(EuidInterceptor())
            k = webCache
            // The extra interceptor is added only for debuggable builds.
            if (WebViewUtils.isDebuggable(context)) {
                a(kq.b_2().apply {
                    b = 4
                })
            }
        })
    }

    override fun getClient(): xp.z_2 {
        return this.client.value
    }

    /**
     * Checks if connected to active internet
     */
    override fun isNetworkAvailable(): Boolean {
        val cm = connectivityManager
        // From API R on, connected means the active network has both internet and validated
        // capabilities; older versions rely on NetworkInfo.isConnected.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            cm.getNetworkCapabilities(cm.activeNetwork)?.hasInternetCapability() == true
        } else {
            cm.activeNetworkInfo?.isConnected == true
        }
    }


    fun getActiveNetworkType(): String {
        val cm = connectivityManager

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            networkCapabilities.getTransportName()
        } else {
            val networkInfo = cm.activeNetworkInfo
            networkInfo?.typeName ?: "none"
        }
    }

    /**
     * Observes network connectivity status.
     */
    fun observeNetworkAvailable(): il.p_2<Boolean> {
        // Both branches map each event to a Boolean, start with the current availability, and pass
        // through i().
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            wl.d_2(NetworkCallbackSource(connectivityManager))
                .v { it.toNetworkInfo().isConnected }
        } else {
            wl.d_2(NetworkBroadcastSource(connectivityManager))
                .v {
                    // The broadcast path ignores the event payload and re-queries the manager, so
                    // it follows the same rules as isNetworkAvailable.
                    val isConnected = isNetworkAvailable()

                    isConnected
                }
        }
            .E(isNetworkAvailable())
            .i()
    }
}
