/*
 * Immutable pair of the session id and its Bid, stored as given and read back through getters of
 * the same names.
 */
package bidding;

/**
 * An in-app bidding response: the session it belongs to and the winning bid.
 */
public final class BidResponse {

    private final String sessionId;
    private final Bid bid;

    public BidResponse(String sessionId, Bid bid) {
        this.sessionId = sessionId;
        this.bid = bid;
    }

    public String sessionId() {
        return sessionId;
    }

    public Bid bid() {
        return bid;
    }
}
