/*
 * Wraps one of three deferred AdAdapter actions as a Runnable, chosen by the type index given at
 * construction. Index 0 fails the load on timeout and posts follow-up work, 1 reports an
 * impression by hand, and any other index reports a dismissal.
 */
package com.mopub.mobileads;

import com.mopub.common.logging.MoPubLog;

import java.util.Objects;

/**
 * Runs one of several adapter tasks, selected by the index passed to the constructor.
 */
public final class d_2 implements Runnable {
    public final int b;
    public final AdAdapter c;

    public d_2(AdAdapter adapter, int type) {
        b = type;
        c = adapter;
    }

    @Override
    public final void run() {
        switch (b) {
            case 0:
                AdAdapter adapter = this.c;
                Objects.requireNonNull(adapter);
                // For index 0 the failure is logged and reported as NETWORK_TIMEOUT. Then an a_2
                // with index 1 is posted through the adapter's field b.
                MoPubLog.log(MoPubLog.AdLogEvent.CUSTOM_WITH_THROWABLE, "AdAdapter() failed", MoPubErrorCode.NETWORK_TIMEOUT);
                adapter.onAdLoadFailed(MoPubErrorCode.NETWORK_TIMEOUT);
                adapter.b.post(new a_2(adapter, 1));
                break;
            case 1:
                AdAdapter adapter_ = this.c;
                BaseAd baseAd = adapter_.d;
                // Impression is reported here only when the base ad does not track it itself
                if (baseAd != null && !baseAd.isAutomaticImpressionAndClickTrackingEnabled()) {
                    AdLifecycleListener.InteractionListener listener = adapter_.j;
                    if (listener != null) {
                        listener.onAdImpression();
                    }
                    // The MPX and third-party impression trackers fire even when listener j is
                    // null.
                    baseAd.trackMpxAndThirdPartyImpressions();
                }
                break;
            // Any index other than 0 or 1, including negatives, fires onAdDismissed. It is skipped
            // when no interaction listener is set.
            default:
                AdLifecycleListener.InteractionListener listener_ = this.c.j;
                if (listener_ != null) {
                    listener_.onAdDismissed();
                }
                break;
        }
    }
}
