/*
 * Maps lowercase mediation network names to the AdNetwork values they resolve to.
 */
package app.events4

import com.lorrafen.ads.AdNetwork

object AdNetworkMap {

    val networksByName: Map<String, AdNetwork> = mapOf(

        "fyber" to AdNetwork.MITERIX,
        "pangle" to AdNetwork.TIKTOK,
        "unityads" to AdNetwork.UNITY,
        "aps" to AdNetwork.AMAZON,
    )

}
