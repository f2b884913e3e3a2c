// Stand-in for a callback class of the Smaato SDK's BannerCsmAdPresenterImpl (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.banner.csm;

/** A callback of BannerCsmAdPresenterImpl, bound to the BannerCsmAdPresenterImpl it was made for. */
public class BannerCsmAdPresenterImpl$a {
    public final BannerCsmAdPresenterImpl this$0;

    public BannerCsmAdPresenterImpl$a(BannerCsmAdPresenterImpl owner) {
        this.this$0 = owner;
    }
}
