/*
 * Adapts the visibility tracker's callback to the player: each visibility event goes straight to
 * the player's own onVisibilityHappen.
 */
package tracking;

import com.smaato.sdk.core.tracker.VisibilityTrackerListener;
import com.smaato.sdk.video.vast.player.b_2;

/**
 * Tells the video player that its view became visible. Kind 1 is the only kind built.
 */
public final class TrackerCallback implements VisibilityTrackerListener {

    public final b_2 player;
    public final int kind;

    public TrackerCallback(b_2 player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onVisibilityHappen() {
        player.onVisibilityHappen();
    }
}
