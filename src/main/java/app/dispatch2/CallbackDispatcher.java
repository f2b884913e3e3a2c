/*
 * A Consumer whose behaviour is fixed by an integer kind set at construction, with shared
 * constants naming kinds 0 to 21. accept casts its argument to the type that kind expects and then
 * makes exactly one call: either a listener method on that object, or a static method that
 * receives it. Passing an object of the wrong type throws ClassCastException. An instance holds
 * only its kind, so each constant can be reused for any number of calls.
 */
package app.dispatch2;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.framework.OrientationChangeWatcher;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.ClosableView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView$c;
import com.smaato.sdk.ub.DiUBNetworkLayer;
import com.smaato.sdk.ub.config.DiUbConfiguration;
import com.smaato.sdk.ub.prebid.DiPrebidProvider;
import com.smaato.sdk.ub.prebid.api.model.response.DiResponseMapping;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class CallbackDispatcher implements Consumer {

    public static final CallbackDispatcher ORIENTATION_CHANGE = new CallbackDispatcher(0);
    public static final CallbackDispatcher REGISTER_MODULE = new CallbackDispatcher(1);
    public static final CallbackDispatcher VISIBILITY_CHECK = new CallbackDispatcher(2);
    public static final CallbackDispatcher VISIBILITY_CHECK_RETRY = new CallbackDispatcher(3);
    public static final CallbackDispatcher UNIT_ACCEPT = new CallbackDispatcher(4);
    public static final CallbackDispatcher CLOSE_CLICK = new CallbackDispatcher(5);
    public static final CallbackDispatcher WEB_ERROR = new CallbackDispatcher(6);
    public static final CallbackDispatcher UNLOAD_DIALOG_VIOLATION = new CallbackDispatcher(7);

    /**
     * Chooses the branch in accept; 21 and every value the switch does not list (negative numbers,
     * or anything above 21) fall to the default branch.
     */
    public final int kind;

    public static final CallbackDispatcher NETWORK_LAYER = new CallbackDispatcher(8);
    public static final CallbackDispatcher CONFIGURATION = new CallbackDispatcher(9);
    public static final CallbackDispatcher PREBID_PROVIDER = new CallbackDispatcher(10);
    public static final CallbackDispatcher RESPONSE_MAPPING = new CallbackDispatcher(11);

    public static final CallbackDispatcher VIDEO_MODULE = new CallbackDispatcher(12);
    public static final CallbackDispatcher COMPANION_PARSE_ERROR = new CallbackDispatcher(13);
    public static final CallbackDispatcher PLAYER_LAYER_INIT = new CallbackDispatcher(14);
    public static final CallbackDispatcher PLAYER_LAYER_RELEASE = new CallbackDispatcher(15);
    public static final CallbackDispatcher PLAYER_LAYER_HOOK = new CallbackDispatcher(16);

    public static final CallbackDispatcher VAST_PLAYER_CLOSE = new CallbackDispatcher(17);
    public static final CallbackDispatcher VAST_PLAYER_AD_CLICK = new CallbackDispatcher(18);
    public static final CallbackDispatcher VAST_PLAYER_PAUSED = new CallbackDispatcher(19);
    public static final CallbackDispatcher VIDEO_RESUMED = new CallbackDispatcher(20);
    public static final CallbackDispatcher ELEMENT_RENDERED = new CallbackDispatcher(21);

    public CallbackDispatcher(int value) {
        this.kind = value;
    }

    @Override
    public final void accept(Object obj) {

        // Each case returns right after its single call, so no case falls through into the next
        // one.
        switch (kind) {
            case 0:
                ((OrientationChangeWatcher.Listener) obj).onOrientationChange();
                return;
            case 1:
                RichMediaModuleInterface.q((DiRegistry) obj);
                return;
            // Kinds 2 and 3 make the same call on the same callback type, so a caller can pick
            // either constant and get identical behaviour.
            case 2:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
            case 3:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
            // The wrapped consumer receives the shared Whatever.INSTANCE, so it learns only that
            // the event happened and gets no data with it.
            case 4:
                ((Consumer) obj).accept(Whatever.INSTANCE);
                return;
            case 5:
                ((ClosableView.OnCloseClickListener) obj).onCloseClick();
                return;
            case 6:
                ((RichMediaWebView.Callback) obj).onError();
                return;
            case 7:
                {
                    RichMediaWebView.Callback callback = (RichMediaWebView.Callback) obj;
                    int violationKind = RichMediaWebView$c.b;
                    // The violation is reported with a fixed type string and an empty second
                    // argument.
                    callback.onAdViolation("JS_ON_BEFORE_UNLOAD_DIALOG", "");
                    return;
                }
            // Kinds 8 to 12 and 14 to 16 hand the DiRegistry to a static method of the named
            // class, and this class does nothing further with it.
            case 8:
                DiUBNetworkLayer.d((DiRegistry) obj);
                return;
            case 9:
                DiUbConfiguration.e((DiRegistry) obj);
                return;
            case 10:
                DiPrebidProvider.d((DiRegistry) obj);
                return;
            case 11:
                DiResponseMapping.b((DiRegistry) obj);
                return;
            case 12:
                VideoModuleInterface.X((DiRegistry) obj);
                return;
            case 13:
                // Kind 13 is the only one whose argument is a ParseError instead of a listener or
                // a registry.
                CompanionParser.h((ParseError) obj);
                return;
            case 14:
                DiPlayerLayer.i((DiRegistry) obj);
                return;
            case 15:
                DiPlayerLayer.f((DiRegistry) obj);
                return;
            case 16:
                DiPlayerLayer.h((DiRegistry) obj);
                return;
            case 17:
                ((VastVideoPlayer.EventListener) obj).onClose();
                return;
            case 18:
                ((VastVideoPlayer.EventListener) obj).onAdClick();
                return;
            case 19:
                ((VastVideoPlayer.EventListener) obj).onPaused();
                return;
            case 20:
                ((com.smaato.sdk.video.vast.player.b_2.b_3) obj).onVideoResumed();
                return;
            // Handles kind 21, plus any kind that no case above lists.
            default:
                ((VastElementPresenter.Listener) obj).onVastElementRendered();
                return;
        }
    }
}
