// Stand-in for a callback class of the Smaato SDK's RewardedCsmAdPresenterImpl (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.rewarded.csm;

/** A callback of RewardedCsmAdPresenterImpl, bound to the RewardedCsmAdPresenterImpl it was made for. */
public class RewardedCsmAdPresenterImpl$a {
    public final RewardedCsmAdPresenterImpl this$0;

    public RewardedCsmAdPresenterImpl$a(RewardedCsmAdPresenterImpl owner) {
        this.this$0 = owner;
    }
}
