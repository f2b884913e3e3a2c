/*
 * Maps MoPub adapter class names to networks, so a response can report which network filled it.
 */
package app.ads.listeners

import com.lorrafen.ads.AdNetwork
import com.mopub.network.AdResponse

/**
 * The ad network of each MoPub adapter class name, as the ad network modules declare their adapters.
 */
internal object MoPubAdapterMap {
    /**
     * A mutable map with no locking; a later put for the same class name replaces the earlier
     * network.
     */
    val map = mutableMapOf<String, AdNetwork>()
}

/** The network whose adapter filled this response; MoPub when it names no known adapter. */
internal fun AdResponse.adNetwork(): AdNetwork = baseAdClassName?.let { MoPubAdapterMap.map[it] } ?: AdNetwork.MOPUB
