/*
 * Immutable data-class holder of these settings, with generated equality over all three values.
 */
package rendering

import com.lorrafen.ads.AdNetwork

internal data class BrokenRenderConfigImpl(
    override val isEnabled: Boolean,
    override val timeShowMillis: Long,
    override val networks: Set<AdNetwork>
) : BrokenRenderConfig
