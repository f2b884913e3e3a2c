/*
 * Passes the Google Mobile Ads reward event to the owning rewarded ad by setting its state to 6.
 * The reward item itself is ignored.
 */
package app.ads.rewarded;

import com.lorrafen.ads.controller.rewarded.RewardedImpl;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.jvm.internal.Intrinsics;

public final class RewardListener implements OnUserEarnedRewardListener {
    public final RewardedAdWrapper owner;

    public RewardListener(RewardedAdWrapper owner) {
        this.owner = owner;
    }

    @Override public final void onUserEarnedReward(RewardItem item) {
        // The owner is used through its RewardedImpl type, so setState here is the base-type
        // method.
        RewardedImpl rewarded = this.owner;
        Intrinsics.checkNotNullParameter(rewarded, "this$0");
        rewarded.setState(6);
    }
}
