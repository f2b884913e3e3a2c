/*
 * Shared Consumer instances that turn a single argument into one fixed action: each constant
 * stores a case number, and accept uses that number to pick which callback method or static helper
 * receives the argument. The case number is the only state, so one constant can be handed to any
 * number of callers. The caller must pass an object of the type the chosen case casts to;
 * otherwise the cast throws ClassCastException. The cases cover MRAID interactor and web view
 * callbacks, static methods that take a DiRegistry, a ParseError hook, and VAST player and element
 * events.
 */
package app.dispatch3;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.ub.prebid.api.model.request.DiRequestMapping;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class ActionConsumer implements Consumer {
    /**
     * DETACH_VIEW uses 13, which no case label names, so it reaches the default branch.
     */
    public static final ActionConsumer DETACH_VIEW = new ActionConsumer(13);
    public static final ActionConsumer LOAD_COMPLETED = new ActionConsumer(0);
    public static final ActionConsumer MEDIA_FILE_ERROR = new ActionConsumer(6);
    public static final ActionConsumer MUTE = new ActionConsumer(9);
    public static final ActionConsumer PLAYER_LAYER_REGISTER = new ActionConsumer(7);
    public static final ActionConsumer RENDER_PROCESS_GONE = new ActionConsumer(3);
    public static final ActionConsumer REQUEST_MAPPING_REGISTER = new ActionConsumer(4);
    public static final ActionConsumer SKIPPED = new ActionConsumer(8);
    public static final ActionConsumer UNMUTE = new ActionConsumer(10);
    public static final ActionConsumer VAST_VIEW_RESET = new ActionConsumer(12);
    public static final ActionConsumer VIDEO_MODULE_REGISTER = new ActionConsumer(5);
    public static final ActionConsumer VIDEO_PAUSED = new ActionConsumer(11);
    public static final ActionConsumer VISIBILITY_CHECK = new ActionConsumer(1);
    public static final ActionConsumer WEB_VIEW_LOADED = new ActionConsumer(2);
    /**
     * Chooses the branch in accept and is fixed at construction, which is what lets the static
     * constants be shared freely.
     */
    public final int caseIndex;

    /**
     * Public, so callers can build instances with any int; any value below 0 or above 12 behaves
     * like DETACH_VIEW.
     */
    public ActionConsumer(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void accept(Object obj) {
        // Each branch returns right after its one call, so exactly one target runs per accept and
        // nothing is kept between calls.
        switch (this.caseIndex) {
            case 0:
                ((MraidInteractor.Callback) obj).processLoadCompleted();
                return;
            case 1:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
            case 2:
                ((RichMediaWebView.Callback) obj).onWebViewLoaded();
                return;
            case 3:
                ((RichMediaWebView.Callback) obj).onRenderProcessGone();
                return;
            // Cases 4, 5 and 7 all hand the incoming DiRegistry to a static method of a different
            // class, so each works wherever a Consumer of a registry is expected.
            case 4:
                DiRequestMapping.g((DiRegistry) obj);
                return;
            case 5:
                VideoModuleInterface.D((DiRegistry) obj);
                return;
            // Unlike the listener cases, the argument here is the data itself, a ParseError,
            // passed to a static MediaFileParser method.
            case 6:
                MediaFileParser.b((ParseError) obj);
                return;
            case 7:
                DiPlayerLayer.y((DiRegistry) obj);
                return;
            // Cases 8 to 10 share one listener type and differ only in the event method invoked;
            // for example, UNMUTE (10) calls onUnmute.
            case 8:
                ((VastVideoPlayer.EventListener) obj).onSkipped();
                return;
            case 9:
                ((VastVideoPlayer.EventListener) obj).onMute();
                return;
            case 10:
                ((VastVideoPlayer.EventListener) obj).onUnmute();
                return;
            case 11:
                ((com.smaato.sdk.video.vast.player.b_2.b_3) obj).onVideoPaused();
                return;
            case 12:
                VastVideoPlayerView.c((VideoPlayerView) obj);
                return;
            // Reached for 13 and for every unlisted index; obj must be a VastElementPresenter.
            default:
                ((VastElementPresenter) obj).detachView();
                return;
        }
    }
}
