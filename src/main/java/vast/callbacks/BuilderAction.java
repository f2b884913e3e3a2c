/*
 * Consumer that runs one of sixteen fixed actions on a stored target, chosen by kind, with the
 * accepted value as the argument. Kinds 0 to 8 each set one field on a VAST model builder. Kinds 9
 * and up act on the video player, a surface, a touch event, tracking data or element views. The
 * target and the value must match the casts of the chosen kind, or a ClassCastException is thrown.
 */
package vast.callbacks;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Category;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import java.util.LinkedList;
import java.util.Objects;

import clicks.ClickPositionConsumer;

public final class BuilderAction implements Consumer {
    public final int kind;
    public final Object target;

    public BuilderAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                ((Ad.Builder) target).setId((String) value);
                break;
            case 1:
                ((Category.Builder) target).setAuthority((String) value);
                break;
            case 2:
                ((Creative.Builder) target).setId((String) value);
                break;
            case 3:
                ((Icon.Builder) target).setHeight((Float) value);
                break;
            case 4:
                ((InLine.Builder) target).setAdTitle((String) value);
                break;
            case 5:
                ((JavaScriptResource.Builder) target).setApiFramework((String) value);
                break;
            case 6:
                ((Linear.Builder) target).setDuration((String) value);
                break;
            case 7:
                ((UniversalAdId.Builder) target).setIdValue((String) value);
                break;
            case 8:
                ((VastTree.Builder) target).setVersion((String) value);
                break;
            case 9:
                com.smaato.sdk.video.vast.player.b_2 player = (com.smaato.sdk.video.vast.player.b_2) target;
                VisibilityTracker tracker = (VisibilityTracker) value;
                // A null player fails here with NullPointerException before the tracker is
                // touched, so nothing is destroyed in that case.
                Objects.requireNonNull(player);
                tracker.destroy();
                // The player's f is cleared only after the tracker has been destroyed.
                player.f.set(null);
                break;
            case 10:
                // The surface held as target goes first and the accepted player second.
                VideoPlayerView.e((Surface) target, (com.smaato.sdk.video.vast.player.b_2) value);
                break;
            case 11:
                MotionEvent event = (MotionEvent) target;
                com.smaato.sdk.video.vast.player.b_2 clickedPlayer = (com.smaato.sdk.video.vast.player.b_2) value;
                // The touch coordinates are copied into the consumer as plain floats, so the
                // consumer does not keep the event itself.
                float x = event.getX();
                float y = event.getY();
                com.smaato.sdk.core.util.Objects.onNotNull(clickedPlayer.g, new ClickPositionConsumer(x, y));
                break;
            case 12:
                // The Tracking target and the LinkedList value are both passed on unchanged to
                // VastEventTrackerCreator.a.
                VastEventTrackerCreator.a((Tracking) target, (LinkedList) value);
                break;
            case 13:
                SurfaceHolder holder = (SurfaceHolder) target;
                VastSurfaceHolder.OnSurfaceAvailableListener listener = (VastSurfaceHolder.OnSurfaceAvailableListener) value;
                Surface surface = holder.getSurface();
                // Without a surface the listener is not called. Otherwise it gets the frame size,
                // so a frame 1080 wide and 1920 high passes 1080 and 1920.
                if (surface != null) {
                    Rect surfaceFrame = holder.getSurfaceFrame();
                    listener.onSurfaceAvailable(surface, surfaceFrame.width(), surfaceFrame.height());
                    break;
                }
                break;
            case 14:
                // Kind 14 and the default call are mirror images: kind 14 passes the presenter
                // with the view, and the default passes the view with the presenter.
                VastElementPresenterImpl.a((VastElementPresenterImpl) target, (VastElementView) value);
                break;
            // Kind 15, and any kind outside 0 to 14 including negatives, lands here.
            default:
                VastElementView.e((VastElementView) target, (VastElementPresenter) value);
                break;
        }
    }
}
