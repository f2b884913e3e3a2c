// Stand-in for the Smaato SDK's RewardedCsmAdImpl (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.rewarded.EventListener;

public class RewardedCsmAdImpl {
    public EventListener eventListener;
}
