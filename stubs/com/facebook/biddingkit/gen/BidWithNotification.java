package com.facebook.biddingkit.gen;

/** Stand-in for Facebook Bidding Kit's bid: price in cents, markup and placement. */
public final class BidWithNotification {

    private final String placementId;

    private final double price;

    private final String payload;

    public BidWithNotification(String placementId, double price, String payload) {
        this.placementId = placementId;
        this.price = price;
        this.payload = payload;
    }

    public String getPlacementId() {
        return placementId;
    }

    public double getPrice() {
        return price;
    }

    public String getPayload() {
        return payload;
    }

    /** The stand-in's auction keeps no record of outcomes. */
    public void notifyWin() {
    }

    /**
     * Does nothing; the real bid reports the loss to Facebook.
     */
    public void notifyLoss() {
    }
}
