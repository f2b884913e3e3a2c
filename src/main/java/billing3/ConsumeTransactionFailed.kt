package billing3

import billing4.BillingException

/**
 * This event will be send if we fail to consume previously succeeded purchase.
 */
class ConsumeTransactionFailed : ErrorEvent {

    /**
     * Both forms add productId after the base has filled errorCode and errorDescription.
     */
    constructor(productId: String, resultCode: Int) :
            super("ESConsumeTransactionFailed", resultCode) {
        params["productId"] = productId
    }

    constructor(productId: String, exception: BillingException) :
            super("ESConsumeTransactionFailed", exception) {
        params["productId"] = productId
    }
}
