/*
 * Answers whether a network's SDK should run in test mode.
 */
package ads.session

import com.lorrafen.ads.AdNetwork

/**
 * Networks whose SDKs run in test mode; none unless one is registered.
 */
internal object AdNetworkRegistry {

    /**
     * The set is private and nothing here adds to it, so every network reads as not in test mode.
     */
    private val testNetworks = mutableSetOf<AdNetwork>()

    fun isTestModeEnabled(network: AdNetwork): Boolean = network in testNetworks
}
