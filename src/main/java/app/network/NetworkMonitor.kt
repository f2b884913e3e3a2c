/*
 * Provides the shared OkHttp client and connectivity checks. Instances are obtained through the
 * companion, which hands the private constructor to SingletonHolder. On API 30 and above it reads
 * NetworkCapabilities through the extensions in this package; older versions use NetworkInfo. The
 * client is lazy: it is built on the first getClient call and the same instance is returned after
 * that.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import connectivity.NetworkBroadcastSource
import connectivity.NetworkCallbackSource
import io.reactivex.Observable
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import common.ServiceLocator as SingletonHolder
import utils.WebViewUtils

class NetworkMonitor private constructor(val context: Context) : NetworkState {

    companion object : SingletonHolder<NetworkMonitor, Context>(::NetworkMonitor)

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * A disk cache of 1 MiB (1024 × 1024 bytes) in "modules-web" under the app cache directory,
     * used by the client.
     */
    private val webCache = Cache(File(context.cacheDir, "modules-web"), 1048576L)

    private val client: Lazy<OkHttpClient> = lazy {
        OkHttpClient.Builder().apply {
            // Connect timeout is 5 s; read timeout is 5.5 s.
            connectTimeout(5000L, TimeUnit.MILLISECONDS)
            readTimeout(5500L, TimeUnit.MILLISECONDS)
            // Application interceptors run in the order they are added, so the logging
            // interceptor, added last, sees the headers set by the earlier ones. EuidInterceptor()
            // uses its Identification constructor, so here it reads the EUID from responses.
            addInterceptor(UserAgentInterceptor(context))
            addInterceptor(UserIdentityInterceptor())
            addInterceptor(EuidInterceptor())
            addInterceptor(ServerAddressInterceptor())
            cache(webCache)
            // Full body logging is added only when the app is debuggable.
            if (WebViewUtils.isDebuggable(context)) {
                addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                })
            }
        }.build()
    }

    override fun getClient(): OkHttpClient {
        return this.client.value
    }

    /**
     * Checks if connected to active internet
     */
    override fun isNetworkAvailable(): Boolean {
        val cm = connectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // If there is no active network, the capabilities are null and the result is false.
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
            // Before API 30 this is the NetworkInfo type name, such as "WIFI" or "MOBILE", which
            // differs in form from the lowercase strings returned on newer versions.
            networkInfo?.typeName ?: "none"
        }
    }

    /**
     * Observes network connectivity status.
     */
    fun observeNetworkAvailable(): Observable<Boolean> {
        // startWith emits the current state first, and distinctUntilChanged drops repeats; for
        // example, true, true, false comes out as true, false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Observable.create(NetworkCallbackSource(connectivityManager))
                .map { it.toNetworkInfo().isConnected }
        } else {
            // The broadcast payload is ignored; each event re-queries the current state through
            // isNetworkAvailable.
            Observable.create(NetworkBroadcastSource(connectivityManager))
                .map {
                    val isConnected = isNetworkAvailable()

                    isConnected
                }
        }
            .startWith(isNetworkAvailable())
            .distinctUntilChanged()
    }
}
