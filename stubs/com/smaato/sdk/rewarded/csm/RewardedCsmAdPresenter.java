// Stand-in for the Smaato SDK's RewardedCsmAdPresenter (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;

public interface RewardedCsmAdPresenter extends RewardedAdPresenter, CsmAdPresenter {
    interface Listener extends CsmAdPresenter.Listener {
        void onAdReward(Object value);
    }
}
