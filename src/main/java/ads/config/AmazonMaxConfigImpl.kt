package ads.config

/**
 * Immutable values; getSlotUuid returns the slot passed at construction.
 */
internal data class AmazonMaxConfigImpl(
    override val isEnabled: Boolean,
    override val preload: Boolean,
    private val slotUuid: String
) : AmazonMaxConfig {

    override fun getSlotUuid(): String = slotUuid

}
