// Stand-in for the BidMachine SDK banner request.
package io.bidmachine.banner;

import io.bidmachine.AdRequest;

public final class BannerRequest extends AdRequest<BannerRequest> {
    BannerSize size;

    public static final class Builder extends AdRequest.Builder<BannerRequest, Builder> {
        public Builder() {
            super(new BannerRequest());
        }

        public Builder setSize(BannerSize size) {
            request.size = size;
            return this;
        }
    }
}
