package ads.session

/**
 * Stage of the bidding process.
 */
enum class BidStage(val label: String) {
    PREBID("PreBid"),
    MEDIATOR("Mediator"),
    DALVAVEL("DalvaVel");

    /**
     * toString returns the label, so "PreBid" and not "PREBID" is the text that appears in logs
     * and strings.
     */
    override fun toString(): String = label

    /** The stage's name as attempt events carry it. */
    val adUnitName: String get() = label
}
