/*
 * Contract for sending analytics events about bid attempts and expired bids.
 */
package bid

import ads.session.AdType
import app.bid.Bid2

interface BidAttemptReporter {
    fun reportBidExpiration(adType: AdType, bid: Bid2, attemptData: BidAttemptData)

    fun reportAttempt(adType: AdType, attemptData: BidAttemptData)
}
