/*
 * Holds whether Facebook pre-bid is enabled and its placement, exposing the private flag as
 * isEnabled.
 */
package app.config.facebook

/**
 * Default data class for [PreBidConfig] interface.
 */
internal data class FacebookPreBidConfigImpl(
    private val enabled: Boolean,
    override val placement: String
) : PreBidConfig {

    override val isEnabled: Boolean
        get() = enabled

    /**
     * Prints the flag under the name isEnabled.
     */
    override fun toString(): String =
        "FacebookPreBidConfigImpl(isEnabled=$enabled, placement=$placement)"
}
