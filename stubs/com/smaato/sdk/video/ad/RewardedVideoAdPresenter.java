// Stand-in for the Smaato SDK's RewardedVideoAdPresenter (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.RewardedAdPresenter;

public interface RewardedVideoAdPresenter {
    static void l(RewardedVideoAdPresenter rewardedVideoAdPresenter, RewardedAdPresenter.Listener listener) {
    }
}
