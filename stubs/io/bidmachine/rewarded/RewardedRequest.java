// Stand-in for the BidMachine SDK rewarded request.
package io.bidmachine.rewarded;

import io.bidmachine.AdRequest;

public final class RewardedRequest extends AdRequest<RewardedRequest> {
    public static final class Builder extends AdRequest.Builder<RewardedRequest, Builder> {
        public Builder() {
            super(new RewardedRequest());
        }
    }
}
