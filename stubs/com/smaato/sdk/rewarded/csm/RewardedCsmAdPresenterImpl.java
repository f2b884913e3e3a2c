// Stand-in for the Smaato SDK's RewardedCsmAdPresenterImpl (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.rewarded.csm;

public class RewardedCsmAdPresenterImpl implements RewardedCsmAdPresenter {
    @Override
    public void release() {
    }

    @Override
    public void onCloseClicked() {
    }

    public static void h(RewardedCsmAdPresenterImpl rewardedCsmAdPresenterImpl, RewardedCsmAdPresenter.Listener listener) {
    }

    public static void b(RewardedCsmAdPresenterImpl rewardedCsmAdPresenterImpl, RewardedCsmAdPresenter.Listener listener) {
    }
}
