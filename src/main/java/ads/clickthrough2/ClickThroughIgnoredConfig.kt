/*
 * Declares the on/off switch, show time and networks for ignored click-throughs.
 */
package ads.clickthrough2

import com.lorrafen.ads.AdNetwork

interface ClickThroughIgnoredConfig {

    val isEnabled: Boolean

    val timeShowMillis: Long

    val networks: Set<@JvmSuppressWildcards AdNetwork>

}
