package app.config.facebook

/**
 * Pre-bid configuration.
 */
interface PreBidConfig {

    /** Flag to enable/disable ad provider. */
    val isEnabled: Boolean

    /** Placement name. */
    val placement: String
}
