/*
 * Serves two unrelated callbacks through one target field whose runtime type depends on kind.
 */
package vast.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.player.b_2;

import tracking.TrackerCallback;

import java.util.List;

// Either sets the creatives on a Wrapper builder or creates and stores a tracker for the video player view.
public final class CreativesOrTrackerConsumer implements Consumer {

    public final int kind;
    /**
     * Holds a Wrapper.Builder when kind is 0 and a b_2 otherwise; a mismatch throws
     * ClassCastException on the first accept.
     */
    public final Object target;

    public CreativesOrTrackerConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                ((Wrapper.Builder) target).setCreatives((List) value);
                break;
            // The callback is built first because createTracker takes it as an argument; the
            // tracker made for the given VideoPlayerView is then stored with f.set on the same
            // target.
            default:
                TrackerCallback callback = new TrackerCallback((b_2) target, 1);
                ((b_2) target).f.set(((b_2) target).c.createTracker((VideoPlayerView) value, callback));
                break;
        }
    }
}
