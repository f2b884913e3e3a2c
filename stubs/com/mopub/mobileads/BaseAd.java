package com.mopub.mobileads;

import android.app.Activity;
import android.content.Context;

import com.mopub.common.LifecycleListener;

/**
 * Stand-in for the MoPub SDK: the base of a network adapter, given the listeners it reports to.
 */
public abstract class BaseAd {
    protected AdLifecycleListener.LoadListener mLoadListener;
    protected AdLifecycleListener.InteractionListener mInteractionListener;
    private boolean impressionsTracked;

    public abstract void load(Context context, AdData adData);

    public abstract void show();

    public abstract void onInvalidate();

    public abstract boolean checkAndInitializeSdk(Activity launcherActivity, AdData adData);

    public abstract String getAdNetworkId();

    public abstract LifecycleListener getLifecycleListener();

    /** Whether MoPub tracks impressions and clicks itself; otherwise the adapter reports them. */
    public boolean isAutomaticImpressionAndClickTrackingEnabled() {
        return true;
    }

    public void trackMpxAndThirdPartyImpressions() {
        // Only sets a flag that nothing here reads, whereas MoPub's base ad fires the impression
        // tracking requests.
        impressionsTracked = true;
    }
}
