/*
 * Outcome of one bid request, tagged with the id of the adapter that produced it.
 */
package app.bidding5

import app.bid.Bid

sealed class BidResult {

    data class Success(val adapterId: String, val bid: Bid) : BidResult()

    data class Fail(val adapterId: String, val issue: String) : BidResult()
}
