// Stand-in for the BidMachine SDK full-screen ad base: load runs the request, show plays the ad
// at once and reports it through the listener.
package io.bidmachine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.bidmachine.models.AuctionResult;

public abstract class FullScreenAd<SelfT extends FullScreenAd<SelfT, RequestT, ListenerT>, RequestT extends AdRequest<RequestT>, ListenerT extends FullScreenAdListener<SelfT>> {
    protected ListenerT listener;
    private RequestT request;

    protected FullScreenAd(Context context) {
    }

    public void setListener(ListenerT listener) {
        this.listener = listener;
    }

    public AuctionResult getAuctionResult() {
        return request == null ? null : request.getAuctionResult();
    }

    @SuppressWarnings("unchecked")
    public void load(RequestT request) {
        this.request = request;
        request.request(null);
        // Reported on a later main-thread turn, like the SDK's network answer.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded((SelfT) this);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void show() {
        if (listener != null) {
            listener.onAdShown((SelfT) this);
            onShown();
            listener.onAdClosed((SelfT) this, true);
        }
    }

    /** Between shown and closed: a rewarded ad rewards here. */
    protected void onShown() {
    }

    public void destroy() {
        listener = null;
        request = null;
    }
}
