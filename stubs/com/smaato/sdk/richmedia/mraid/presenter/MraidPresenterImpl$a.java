// Stand-in for a callback class of the Smaato SDK's MraidPresenterImpl (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.mraid.presenter;

/** A callback of MraidPresenterImpl, bound to the MraidPresenterImpl it was made for. */
public class MraidPresenterImpl$a {
    public final MraidPresenterImpl this$0;

    public MraidPresenterImpl$a(MraidPresenterImpl owner) {
        this.this$0 = owner;
    }
}
