/*
 * Converts Android NetworkCapabilities into the NetworkStatus and transport-name strings used by
 * NetworkMonitor. A null capabilities object, as returned when there is no active network, maps to
 * disconnected with type "none".
 */
package app.network

import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi
import connectivity.NetworkStatus

/**
 * Transforms [NetworkCapabilities] to [NetworkStatus].
 */
@RequiresApi(Build.VERSION_CODES.R)
fun NetworkCapabilities?.toNetworkInfo(): NetworkStatus = this?.run {
    NetworkStatus(
        isConnected = hasInternetCapability(),
        type = getTransportName()
    )
} ?: NetworkStatus(
    isConnected = false,
    type = "none"
)

/**
 * Gets active network type as string.
 */
@RequiresApi(Build.VERSION_CODES.R)
fun NetworkCapabilities?.getTransportName(): String {
    val transport = this?.run {
        // The first matching branch wins. A VPN over Wi-Fi yields "wifi" here and becomes
        // "wifi_vpn" below; a VPN alone yields "other_vpn". Transports not listed give null, so
        // the result is "none".
        when {
            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "mobile"
            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> "bluetooth"
            hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                    || hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                    || hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN) -> "other"
            else -> null
        }
    } ?: return "none"

    return when {
        this?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true -> "${transport}_vpn"
        else -> transport
    }
}

/**
 * Checks if network has internet capability.
 */
@RequiresApi(Build.VERSION_CODES.R)
fun NetworkCapabilities.hasInternetCapability(): Boolean {
    // Requiring VALIDATED as well as INTERNET means a network that has not passed the system's
    // connectivity check, such as one behind a captive portal, counts as not connected.
    return hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            && hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
}
