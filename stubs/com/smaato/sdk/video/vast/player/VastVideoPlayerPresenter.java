// Stand-in for the Smaato SDK's VastVideoPlayerPresenter (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;

import java.lang.ref.WeakReference;

public class VastVideoPlayerPresenter {
    public static void b() {
    }

    public static void g(UrlLauncher urlLauncher, VastVideoPlayerView vastVideoPlayerView) {
    }

    public void handleLauncher(UrlLauncher urlLauncher) {
    }

    public WeakReference<VastVideoPlayerView> vastVideoPlayerViewReference;

    public static void access$500(VastVideoPlayerPresenter presenter, UrlLauncher launcher) {
    }
}
