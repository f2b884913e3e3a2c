/*
 * Immutable value holder that implements CloseClickIgnoredConfig directly from constructor values.
 */
package ads.closeclick

import com.lorrafen.ads.AdNetwork

data class CloseClickIgnoredConfigImpl(
    override val isEnabled: Boolean,
    override val timeShowMillis: Long,
    override val networks: Set<AdNetwork>
) : CloseClickIgnoredConfig
