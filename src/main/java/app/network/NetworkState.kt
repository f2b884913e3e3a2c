package app.network

/**
 * Access to the shared HTTP client and current connectivity.
 */
internal interface NetworkState {
    fun getClient(): xp.z_2
    fun isNetworkAvailable(): Boolean
}
