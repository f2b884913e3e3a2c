package com.fyber.inneractive.sdk.external;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Fyber Marketplace's ad spot: a request is filled, on the main thread, for any
 * non-empty spot id, and its unit controller becomes available.
 */
public class InneractiveAdSpot {

    private InneractiveUnitController controller;

    private RequestListener listener;

    public void addUnitController(InneractiveUnitController controller) {
        controller.spot = this;
        this.controller = controller;
    }

    public InneractiveUnitController getSelectedUnitController() {
        return controller;
    }

    public void setRequestListener(RequestListener listener) {
        this.listener = listener;
    }

    public void requestAd(InneractiveAdRequest request) {
        // Decides the fill from the spot id alone, with no network call, while the real spot
        // fetches an ad and can fail for other reasons.
        new Handler(Looper.getMainLooper()).post(() -> {
            RequestListener current = listener;
            if (current == null) {
                return;
            }
            if (controller == null || request.spotId == null || request.spotId.isEmpty()) {
                current.onInneractiveFailedAdRequest(this, InneractiveErrorCode.NO_FILL);
            } else {
                controller.available = true;
                current.onInneractiveSuccessfulAdRequest(this);
            }
        });
    }

    public void destroy() {
        listener = null;
        if (controller != null) {
            controller.destroy();
        }
    }

    /** Stand-in for the spot's request listener. */
    public interface RequestListener {

        void onInneractiveSuccessfulAdRequest(InneractiveAdSpot spot);

        void onInneractiveFailedAdRequest(InneractiveAdSpot spot, InneractiveErrorCode errorCode);
    }
}
