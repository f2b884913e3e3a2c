package com.mopub.mobileads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the MoPub SDK: the holder of a network adapter (d) and the listeners it reports to (i load, j
 * interactions), on the main handler b (shrunk field names).
 */
public class AdAdapter {
    public final Handler b = new Handler(Looper.getMainLooper());
    public BaseAd d;
    public AdLifecycleListener.LoadListener i;
    public AdLifecycleListener.InteractionListener j;

    public void onAdLoadFailed(MoPubErrorCode errorCode) {
        if (i != null) {
            i.onAdLoadFailed(errorCode);
        }
    }
}
