package billing3

import billing4.BillingException

/**
 * This event will be send if we fail with our purchase attempt.
 */
class PaymentTransactionFailed : ErrorEvent {

    /**
     * This form records no productId, only errorCode and errorDescription.
     */
    constructor(resultCode: Int) : super("ESPaymentTransactionFailed", resultCode)

    constructor(productId: String, exception: BillingException) :
            super("ESPaymentTransactionFailed", exception) {
        params["productId"] = productId
    }
}
