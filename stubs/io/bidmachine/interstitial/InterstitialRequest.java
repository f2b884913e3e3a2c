// Stand-in for the BidMachine SDK interstitial request.
package io.bidmachine.interstitial;

import io.bidmachine.AdRequest;

public final class InterstitialRequest extends AdRequest<InterstitialRequest> {
    public static final class Builder extends AdRequest.Builder<InterstitialRequest, Builder> {
        public Builder() {
            super(new InterstitialRequest());
        }
    }
}
