/*
 * Consumer that applies one of six actions to a stored target, chosen by kind. It can set a URL on
 * a Tracking or VastBeacon builder, pass player state on, hand a volume listener to
 * SystemMediaPlayer.e, forward an element error to a presenter, or hide an element view with
 * animation.
 */
package vast.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class TrackerAction implements Consumer {
    public final int kind;
    public final Object target;

    public TrackerAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                ((Tracking.Builder) target).setUrl((String) value);
                break;
            case 1:
                ((VastBeacon.Builder) target).setUri((String) value);
                break;
            case 2:
                VideoPlayer player = (VideoPlayer) target;
                ((com.smaato.sdk.video.vast.player.b_2.b_3) value).e(player.getDuration(), player.getCurrentVolume());
                break;
            case 3:
                SystemMediaPlayer.e((SystemMediaPlayer) target, (VideoPlayer.OnVolumeChangeListener) value);
                break;
            case 4:
                ((VastElementPresenterImpl) target).onError((VastElementException) value);
                break;
            // Kind 5, and any kind outside 0 to 4, hides the accepted view.
            default:
                ((AnimationHelper) target).hideWithAnim((VastElementView) value);
                break;
        }
    }
}
