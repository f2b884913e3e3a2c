// Stand-in for the Smaato SDK's EventListener (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.rewarded;

public interface EventListener {
    void onAdError(Object ad, RewardedError error);
}
