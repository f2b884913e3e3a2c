// Stand-in for the Smaato SDK's RewardedInterstitialAdActivity (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.rewarded.widget;

import android.view.View;

public class RewardedInterstitialAdActivity {
    public static void a(RewardedInterstitialAdActivity rewardedInterstitialAdActivity, View view) {
    }
}
