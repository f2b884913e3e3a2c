// Stand-in for the Smaato SDK's b_2 (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.fi.BiConsumer;

import java.util.concurrent.atomic.AtomicReference;

public class b_2 {
    public VideoPlayer a;
    public VisibilityTrackerCreator c;
    public final AtomicReference<VisibilityTracker> f = new AtomicReference<>();
    public BiConsumer<Float, Float> g;

    public void onVisibilityHappen() {
    }

    public interface b_3 {
        void onVideoSkipped();

        void onVideoPaused();

        void onVideoResumed();

        void e(long duration, float volume);
    }
}
