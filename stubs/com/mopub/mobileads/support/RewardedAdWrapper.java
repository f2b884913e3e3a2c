package com.mopub.mobileads.support;

import com.mopub.mobileads.AdLifecycleListener;

/**
 * Stand-in for the MoPub SDK mediation support: a rewarded ad adapter with the listeners it reports to.
 */
public interface RewardedAdWrapper {
    AdLifecycleListener.LoadListener getLoadListener();

    AdLifecycleListener.InteractionListener getInteractionListener();
}
