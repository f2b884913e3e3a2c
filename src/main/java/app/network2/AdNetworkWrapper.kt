/*
 * Pairs an ad network with its config and exposes its enabled and initialization state.
 */
package app.network2

import com.lorrafen.ads.AdNetwork
import app.auction3.NetworkConfig

interface AdNetworkWrapper {
    val adNetwork: AdNetwork

    val adapter: NetworkConfig

    val isEnabled: Boolean

    fun isInitialized(): Boolean
}
