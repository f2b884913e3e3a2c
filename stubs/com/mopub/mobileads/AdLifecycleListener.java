package com.mopub.mobileads;

import com.mopub.common.MoPubReward;

/**
 * Stand-in for the MoPub SDK: the listeners a network adapter reports its ad's load and interactions to.
 */
public interface AdLifecycleListener {
    interface LoadListener {
        void onAdLoaded();

        void onAdLoadFailed(MoPubErrorCode errorCode);
    }

    interface InteractionListener {
        void onAdFailed(MoPubErrorCode errorCode);

        void onAdShown();

        void onAdClicked();

        void onAdImpression();

        void onAdDismissed();

        void onAdComplete(MoPubReward reward);

        void onAdCollapsed();

        void onAdResumeAutoRefresh();
    }
}
