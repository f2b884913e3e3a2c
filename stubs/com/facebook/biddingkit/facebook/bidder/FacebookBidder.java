package com.facebook.biddingkit.facebook.bidder;

import android.os.Handler;
import android.os.Looper;
import com.facebook.biddingkit.bidders.BidResponseCallback;
import com.facebook.biddingkit.gen.BidWithNotification;
import com.facebook.biddingkit.gen.FacebookAdBidFormat;

/**
 * Stand-in for Facebook Bidding Kit's bidder: answers, on the main thread, with a 100-cent bid for
 * the placement, or a failure without a placement or bidder token.
 */
public final class FacebookBidder {

    private final Builder builder;

    private FacebookBidder(Builder builder) {
        this.builder = builder;
    }

    public void retrieveBidWithNotificationCompleted(BidResponseCallback callback) {
        // Answers with a fixed price of 100 and makes no request; the real bidder asks Facebook's
        // auction over the network.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.placementId == null || builder.placementId.isEmpty()
                    || builder.bidderToken == null || builder.bidderToken.isEmpty()) {
                callback.handleBidResponseFailure("No bid");
            } else {
                callback.handleBidResponse(new BidWithNotification(builder.placementId, 100.0,
                        "<markup format=\"" + builder.format + "\"/>"));
            }
        });
    }

    public static final class Builder {

        private final String placementId;

        private final FacebookAdBidFormat format;

        private final String bidderToken;

        /** The app id is taken and not used: the stand-in answers any app. */
        public Builder(String appId, String placementId, FacebookAdBidFormat format, String bidderToken) {
            this.placementId = placementId;
            this.format = format;
            this.bidderToken = bidderToken;
        }

        public FacebookBidder build() {
            return new FacebookBidder(this);
        }
    }
}
