package app.network2

import com.lorrafen.ads.AdNetwork
import mediation.NetworkAdapter

/**
 * Gives access to an ad network together with its adapter, which may be null.
 */
interface AdNetworkWrapper {
    fun getAdNetwork(): AdNetwork

    fun getAdapter(): NetworkAdapter?

    fun isEnabled(): Boolean

    fun isInitialized(): Boolean
}
