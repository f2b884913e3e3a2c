/*
 * Runs one of 25 fixed actions from the rewarded, rich media, MRAID, interstitial, ad and VAST
 * video code on a single Object argument, picked by the instance's kind. Callers pass one of the
 * shared static instances wherever a Consumer is expected. accept casts the argument to the type
 * its kind needs, then either calls a method on it or passes it to a static method of another
 * class. No instance holds state beyond its kind.
 */
package ad.presenter;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView$c;
import com.smaato.sdk.ub.ad.DiUbAd;
import com.smaato.sdk.ub.prebid.DiPrebidProvider;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

/**
 * Shared consumer whose {@code kind} selects which action {@link #accept(Object)} performs.
 */
public final class DispatchConsumer implements Consumer<Object> {

    /**
     * Each of the 25 shared instances fixes one kind from 0 to 24, and the name only labels the
     * branch of accept that the kind selects.
     */
    public static final DispatchConsumer rewardedRepoRegistrar = new DispatchConsumer(0);
    public static final DispatchConsumer rewardedCloseClick = new DispatchConsumer(1);
    public static final DispatchConsumer richMediaVisibilityStart = new DispatchConsumer(2);
    public static final DispatchConsumer richMediaModuleRegistrar = new DispatchConsumer(3);
    public static final DispatchConsumer mraidJsMethodsFirst = new DispatchConsumer(4);
    public static final DispatchConsumer mraidJsMethodsSecond = new DispatchConsumer(5);
    public static final DispatchConsumer mraidProcessHide = new DispatchConsumer(6);
    public static final DispatchConsumer mraidVisibilityCheck = new DispatchConsumer(7);
    public static final DispatchConsumer mraidProcessCollapse = new DispatchConsumer(8);
    public static final DispatchConsumer mraidCallbackRegistrar = new DispatchConsumer(9);
    public static final DispatchConsumer mraidVisibilityCheckAlt = new DispatchConsumer(10);
    public static final DispatchConsumer richMediaJsPromptViolation = new DispatchConsumer(11);
    public static final DispatchConsumer ubAdRegistrar = new DispatchConsumer(12);
    public static final DispatchConsumer prebidProviderRegistrar = new DispatchConsumer(13);
    public static final DispatchConsumer interstitialCloseButton = new DispatchConsumer(14);
    public static final DispatchConsumer videoModuleRegistrar = new DispatchConsumer(15);
    public static final DispatchConsumer playerLayerRegistrar = new DispatchConsumer(16);
    public static final DispatchConsumer companionShown = new DispatchConsumer(17);
    public static final DispatchConsumer vastAdClick = new DispatchConsumer(18);
    public static final DispatchConsumer progressIndicatorShow = new DispatchConsumer(19);
    public static final DispatchConsumer videoSkipped = new DispatchConsumer(20);
    public static final DispatchConsumer volumeToggle = new DispatchConsumer(21);
    public static final DispatchConsumer macrosRegistrarFirst = new DispatchConsumer(22);
    public static final DispatchConsumer macrosRegistrarSecond = new DispatchConsumer(23);
    public static final DispatchConsumer elementConfigChanged = new DispatchConsumer(24);
    /**
     * This is the only instance field and it is final, so one constant can be handed to any number
     * of callers without them affecting each other.
     */
    public final int kind;

    /**
     * The constructor is public, so instances with any int kind can be made, and a kind outside 0
     * to 24 behaves exactly like 24.
     */
    public DispatchConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object a) {
        int k = this.kind;
        switch (k) {
            // Kinds 0, 3, 12, 13, 15, 16, 22 and 23 take a DiRegistry and only forward it to a
            // static method of another class, which decides what happens to it.
            case 0:
                DiRewardedAdRepositoryLayer.a((DiRegistry) a);
                break;
            case 1:
                ((RewardedAdPresenter) a).onCloseClicked();
                break;
            case 2:
                ((RichMediaVisibilityTracker) a).requestStartTracking();
                break;
            case 3:
                RichMediaModuleInterface.f((DiRegistry) a);
                break;
            // Kinds 4 and 5 forward a BiConsumer to two different static methods of
            // MraidJsMethods, and kind 9 forwards an MraidInteractor callback to MraidInteractor.r
            // the same way.
            case 4:
                MraidJsMethods.g((BiConsumer) a);
                break;
            case 5:
                MraidJsMethods.f((BiConsumer) a);
                break;
            // Kinds 6, 7, 8 and 10 call the callback directly, and kinds 7 and 10 make the
            // identical call.
            case 6:
                ((MraidInteractor.Callback) a).processHide();
                break;
            case 7:
                ((MraidInteractor.Callback) a).processVisibilityParamsCheck();
                break;
            case 8:
                ((MraidInteractor.Callback) a).processCollapse();
                break;
            case 9:
                MraidInteractor.r((MraidInteractor.Callback) a);
                break;
            case 10:
                ((MraidInteractor.Callback) a).processVisibilityParamsCheck();
                break;
            case 11:
                // Reading the static field makes sure RichMediaWebView$c is initialised.
                int ignored = RichMediaWebView$c.b;
                ((RichMediaWebView.Callback) a).onAdViolation("JS_PROMPT_DIALOG", "");
                break;
            case 12:
                DiUbAd.a((DiRegistry) a);
                break;
            case 13:
                DiPrebidProvider.j((DiRegistry) a);
                break;
            case 14:
                ((InterstitialAdPresenter.Listener) a).onShowCloseButton();
                break;
            case 15:
                VideoModuleInterface.g((DiRegistry) a);
                break;
            case 16:
                DiPlayerLayer.d((DiRegistry) a);
                break;
            case 17:
                ((VastVideoPlayer.EventListener) a).onCompanionShown();
                break;
            case 18:
                ((VastVideoPlayer.EventListener) a).onAdClick();
                break;
            case 19:
                ((VastVideoPlayerView) a).showProgressIndicator(true);
                break;
            case 20:
                ((com.smaato.sdk.video.vast.player.b_2.b_3) a).onVideoSkipped();
                break;
            case 21:
                // Toggle between muted and full volume.
                com.smaato.sdk.video.vast.player.b_2 videoPlayer = (com.smaato.sdk.video.vast.player.b_2) a;
                // The comparison with 0.0f is exact. A volume of 0.0 becomes 1.0, while any other
                // value, such as 0.4, becomes 0.0, so a partial volume is muted rather than
                // raised.
                boolean isAudible = videoPlayer.a.getCurrentVolume() != 0.0f;
                videoPlayer.a.setVolume(isAudible ? 0.0f : 1.0f);
                break;
            case 22:
                DiMacros.q((DiRegistry) a);
                break;
            case 23:
                DiMacros.b((DiRegistry) a);
                break;
            // This branch runs for kind 24 and for any unexpected kind, so such an argument must
            // be a VastElementPresenter or the cast throws ClassCastException.
            default:
                ((VastElementPresenter) a).onConfigurationChanged();
                break;
        }
    }
}
