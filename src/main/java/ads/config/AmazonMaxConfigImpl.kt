/*
 * Immutable holder for these settings; its constructor takes isEnabled before preload.
 */
package ads.config

internal data class AmazonMaxConfigImpl(
    override val isEnabled: Boolean,
    override val preload: Boolean,
    override val slotUuid: String
) : AmazonMaxConfig {


}
