/*
 * Maps lowercase network-name strings to AdNetwork values; a lookup of any name outside the seven
 * keys returns null.
 */
package ads.applovin

import com.lorrafen.ads.AdNetwork

internal object NetworkMapping {

    /**
     * Map to match AppLovin.NetworkName to AdNetwork.
     */
    val networkByName = mapOf(
        "fyber" to AdNetwork.MITERIX,
        "googleadmob" to AdNetwork.ADMOB,
        "ogury-presage" to AdNetwork.OGURY,
        "pangle" to AdNetwork.TIKTOK,
        "unityads" to AdNetwork.UNITY,
        "verve" to AdNetwork.PUBNATIVE,
        "amazon_marketplace_network" to AdNetwork.AMAZON,
    )

}
