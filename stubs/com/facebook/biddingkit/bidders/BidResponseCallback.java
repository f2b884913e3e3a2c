package com.facebook.biddingkit.bidders;

import com.facebook.biddingkit.gen.BidWithNotification;

/** Stand-in for Facebook Bidding Kit's bid response callback. */
public interface BidResponseCallback {

    void handleBidResponse(BidWithNotification bid);

    void handleBidResponseFailure(String message);
}
