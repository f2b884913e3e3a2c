// Stand-in for the Smaato SDK's RewardedAdPresenter (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.ad;

public interface RewardedAdPresenter extends AdPresenter {
    void onCloseClicked();

    interface Listener extends AdPresenter.Listener<RewardedAdPresenter> {
    }
}
