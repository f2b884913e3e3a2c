/*
 * Immutable holder that keeps the slot UUID private and returns it through getSlotUuid().
 */
package ads.config

internal data class AmazonPreBidConfigImpl(
    override val isEnabled: Boolean,
    private val slotUuid: String
) : AmazonPreBidConfig {

    override fun getSlotUuid(): String = slotUuid

}
