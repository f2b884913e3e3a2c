/*
 * Immutable data-class holder that implements the click-through ignored config interface.
 */
package ads.clickthrough2

import com.lorrafen.ads.AdNetwork

internal data class ClickThroughIgnoredConfigImpl(
    override val isEnabled: Boolean,
    override val timeShowMillis: Long,
    override val networks: Set<AdNetwork>,
) : ClickThroughIgnoredConfig
