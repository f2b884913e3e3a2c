/*
 * Maps a BiddingAdapter to its id as a plain (BiddingAdapter) -> String function.
 */
package app.flow

import app.bidding5.BiddingAdapter

private object BidIdGetter : Function1<BiddingAdapter, String> {
    override fun invoke(it: BiddingAdapter): String =
        it.id
}
