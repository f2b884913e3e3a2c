// Stand-in for a callback class of the Smaato SDK's RewardedCsmAdImpl (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.rewarded.csm;

/** A callback of RewardedCsmAdImpl, bound to the RewardedCsmAdImpl it was made for. */
public class RewardedCsmAdImpl$a {
    public final RewardedCsmAdImpl this$0;

    public RewardedCsmAdImpl$a(RewardedCsmAdImpl owner) {
        this.this$0 = owner;
    }
}
