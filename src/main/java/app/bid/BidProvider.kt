/*
 * Supplies the bidding adapters available for requesting bids.
 */
package app.bid

import app.bidding5.BiddingAdapter

interface BidProvider {

    fun getBidders(): List<BiddingAdapter>
}
