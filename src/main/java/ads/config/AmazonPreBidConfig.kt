/*
 * Pre-bid settings: an enable flag and a method that returns the slot UUID.
 */
package ads.config

interface AmazonPreBidConfig {

    val isEnabled: Boolean

    fun getSlotUuid(): String

}
