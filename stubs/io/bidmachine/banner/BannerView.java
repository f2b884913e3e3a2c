// Stand-in for the BidMachine SDK banner view: load runs the request and reports the banner loaded.
package io.bidmachine.banner;

import android.content.Context;

import io.bidmachine.AdView;
import io.bidmachine.models.AuctionResult;

public final class BannerView extends AdView<BannerListener> {
    private BannerRequest request;

    public BannerView(Context context) {
        super(context);
    }

    public AuctionResult getAuctionResult() {
        return request == null ? null : request.getAuctionResult();
    }

    public void load(BannerRequest request) {
        this.request = request;
        request.request(getContext());
        // Reported synchronously inside load; BidMachine reports after the network answer.
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }
}
