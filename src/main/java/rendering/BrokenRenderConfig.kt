/*
 * Settings for broken-render handling: an on/off flag, a show time in milliseconds and a set of ad
 * networks.
 */
package rendering

import com.lorrafen.ads.AdNetwork

interface BrokenRenderConfig {

    val isEnabled: Boolean

    val timeShowMillis: Long

    val networks: Set<AdNetwork>

}
