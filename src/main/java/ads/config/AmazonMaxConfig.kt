/*
 * Read-only settings: an enable flag, a preload flag and the slot UUID to request.
 */
package ads.config

interface AmazonMaxConfig {

    val preload: Boolean

    val isEnabled: Boolean

    val slotUuid: String

}
