// Stand-in for the Smaato SDK's VideoPlayerView (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.player;

import android.content.Context;
import android.view.Surface;
import android.widget.FrameLayout;

public class VideoPlayerView extends FrameLayout {
    public VideoPlayerView(Context context) {
        super(context);
    }

    public static void l(Surface surface, Object value) {
    }

    public static void e(Surface surface, Object value) {
    }
}
