/*
 * Wraps an integer billing response code in an exception and fills in a readable message for the
 * code unless one is passed. The factories build one from a code or wrap any throwable. A
 * throwable that is already a BillingException is returned unchanged; any other gets code 5 and
 * keeps its own message.
 */
package billing4

class BillingException(
    val code: Int,
    message: String? = defaultMessage(code)
) : Exception(message) {
    /**
     * Prints only the code and leaves out the message.
     */
    override fun toString() = "BillingException{code=$code}"

    companion object {
        fun ofCode(code: Int) = BillingException(code)

        fun from(code: Int) = ofCode(code)
        fun wrap(throwable: Throwable): BillingException =
            if (throwable is BillingException) throwable
            else BillingException(5, throwable.message) // 5 = developer error

        /**
         * Any code not listed here, such as 9 or -4, gives "unknown".
         */
        private fun defaultMessage(code: Int) = when (code) {
            0 -> "Success"
            1 -> "User pressed back or canceled a dialog"
            2 -> "Network connection is down"
            3 -> "Billing API version is not supported for the type requested"
            4 -> "Requested product is not available for purchase"
            5 -> "Developer error"
            6 -> "Fatal error during the API action"
            7 -> "Failure to purchase since item is already owned"
            8 -> "Failure to consume since item is not owned"
            -1 -> "Play Store service is not connected now - potentially transient state"
            -2 -> "Requested feature is not supported by Play Store on the current device"
            -3 -> "The request has reached the maximum timeout before Google Play responds"
            else -> "unknown"
        }
    }
}
