package connectivity

/**
 * Whether the network is connected, and its transport.
 */
data class NetworkStatus(val isConnected: Boolean, val type: String)
