/*
 * Wraps one deferred AdAdapter callback as a Runnable. The type index fixed at construction picks
 * which listener call run() makes, and any index above 2 reports a load timeout instead.
 */
package com.mopub.mobileads;

import com.mopub.common.logging.MoPubLog;

/**
 * Runs one of several adapter callbacks, selected by the index passed to the constructor.
 */
public final class c_2 implements Runnable {
    public final int b;
    public final AdAdapter c;

    public c_2(AdAdapter adapter, int type) {
        b = type;
        c = adapter;
    }

    @Override
    public final void run() {
        // Indices 0 and 1 go to the interaction listener in field j, and 2 goes to the load
        // listener in field i. A null listener turns the call into a no-op.
        switch (b) {
            case 0:
                AdLifecycleListener.InteractionListener collapseListener = c.j;
                if (collapseListener != null) {
                    collapseListener.onAdCollapsed();
                }
                break;
            case 1:
                AdLifecycleListener.InteractionListener refreshListener = c.j;
                if (refreshListener != null) {
                    refreshListener.onAdResumeAutoRefresh();
                }
                break;
            case 2:
                AdLifecycleListener.LoadListener loadListener = c.i;
                if (loadListener != null) {
                    loadListener.onAdLoaded();
                }
                break;
            // Any index other than 0, 1 or 2 lands here, so a negative index also takes the
            // timeout path.
            default:
                // Load timed out
                AdAdapter adapter = c;
                MoPubLog.log(MoPubLog.SdkLogEvent.CUSTOM, "Base Ad failed to load rewarded ad in a timely fashion.");
                adapter.onAdLoadFailed(MoPubErrorCode.NETWORK_TIMEOUT);
                // The load failure is reported first, and only then is a b_2 built with index 2
                // passed to MoPubRewardedAdManager.j.
                MoPubRewardedAdManager.j(new b_2(adapter, 2));
                break;
        }
    }
}
