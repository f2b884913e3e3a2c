/*
 * Builds error events that put an errorCode and an errorDescription into the inherited params map.
 * The code and message come either from a BillingException or from an integer Play Billing result
 * code, which is turned into a description through a fixed table.
 */
package billing3

import billing4.BillingException

/**
 * Base class for all service error events.
 */
open class ErrorEvent : BillingEvent {

    /**
     * Constructs event based on [BillingException].
     * It will read exception code and message.
     */
    constructor(
        eventName: String,
        exception: BillingException
    ) : super(eventName) {
        params["errorCode"] = exception.code.toString()
        // A null exception message is stored as an empty string, so errorDescription is always
        // present.
        params["errorDescription"] = exception.message ?: ""
    }

    @Suppress("CyclomaticComplexMethod")
    constructor(eventName: String, resultCode: Int) : super(eventName) {
        // Any code outside -3..8 still records its number, with the description "unknown"; for
        // example, result code 12 gives errorCode "12" and errorDescription "unknown".
        params["errorCode"] = resultCode.toString()

        // Play Billing response codes
        val errorDescription = when (resultCode) {
            -3 -> "The request has reached the maximum timeout before Google Play responds"
            -2 -> "Requested feature is not supported by Play Store on the current device"
            -1 -> "Play Store service is not connected now - potentially transient state"
            0 -> "Success"
            1 -> "User pressed back or canceled a dialog"
            2 -> "Network connection is down"
            3 -> "Billing API version is not supported for the type requested"
            4 -> "Requested product is not available for purchase"
            5 -> "Developer error"
            6 -> "Fatal error during the API action"
            7 -> "Failure to purchase since item is already owned"
            8 -> "Failure to consume since item is not owned"
            else -> "unknown"
        }

        params["errorDescription"] = errorDescription
    }
}
