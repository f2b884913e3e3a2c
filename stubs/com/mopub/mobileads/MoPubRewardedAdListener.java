package com.mopub.mobileads;

import com.mopub.common.MoPubReward;

import java.util.Set;

/**
 * Stand-in for the MoPub SDK: receives the rewarded ads' load, show and reward callbacks.
 */
public interface MoPubRewardedAdListener {
    void onRewardedAdLoadSuccess(String adUnitId);

    void onRewardedAdLoadFailure(String adUnitId, MoPubErrorCode errorCode);

    void onRewardedAdStarted(String adUnitId);

    void onRewardedAdClosed(String adUnitId);

    void onRewardedAdCompleted(Set<String> adUnitIds, MoPubReward reward);

    void onRewardedAdShowError(String adUnitId, MoPubErrorCode errorCode);

    void onRewardedAdClicked(String adUnitId);
}
