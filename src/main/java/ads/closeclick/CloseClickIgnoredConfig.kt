/*
 * Read-only settings for ignoring clicks near an ad's close control.
 */
package ads.closeclick

import com.lorrafen.ads.AdNetwork

interface CloseClickIgnoredConfig {

    val isEnabled: Boolean

    val timeShowMillis: Long

    val networks: Set<AdNetwork>

}
