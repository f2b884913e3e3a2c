// Stand-in for a callback class of the Smaato SDK's VastVideoPlayerPresenter (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.player;

/** A callback of VastVideoPlayerPresenter, bound to the VastVideoPlayerPresenter it was made for. */
public class VastVideoPlayerPresenter$b {
    public final VastVideoPlayerPresenter this$0;

    public VastVideoPlayerPresenter$b(VastVideoPlayerPresenter owner) {
        this.this$0 = owner;
    }
}
