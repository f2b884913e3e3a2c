package app.bidding4

import app.bidding.BidLogger
import app.errors.ErrorHandler

/**
 * Error handler attached to the bid request chain.
 */
internal class BidErrorHandler : ErrorHandler() {

    override fun onError(errorCode: Int) {
        // references the logger without logging anything
        BidLogger
    }
}
