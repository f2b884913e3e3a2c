// Stand-in for the Smaato SDK's VastVideoPlayerView (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.widget;

import com.smaato.sdk.video.vast.player.VideoPlayerView;

public class VastVideoPlayerView {
    public void showProgressIndicator(boolean flag) {
    }

    public static void b(VastVideoPlayerView vastVideoPlayerView) {
    }

    public static void c(VideoPlayerView videoPlayerView) {
    }
}
