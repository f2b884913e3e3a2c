package app.bid

/**
 * Closed set of outcomes, so when expressions over it need no else branch.
 */
sealed class BidResult {
    /**
     * Represent successful bid result.
     */
    data class Success(val bid: Bid2) : BidResult()

    /**
     * Represent failed bid result.
     */
    data class Fail(val error: String) : BidResult()
}
