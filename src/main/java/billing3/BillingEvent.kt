package billing3

/**
 * Base class for all billing events.
 */
abstract class BillingEvent(val name: String) {

    /**
     * Event parameters.
     */
    val params: MutableMap<String, String> = HashMap()

    /**
     * Includes params, so a logged event shows every recorded field.
     */
    override fun toString(): String {
        return "BillingEvent{name='$name', params=$params}"
    }
}
