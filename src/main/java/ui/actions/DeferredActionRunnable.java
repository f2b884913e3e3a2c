/*
 * Runs one deferred action on a target object, with the action chosen by kind. The target is cast
 * to the type that kind expects, so pairing a kind with the wrong target fails only when run()
 * executes. Most cases forward to a listener or a static helper. Several first check a listener or
 * view for null and do nothing when it is absent. The VAST case also computes a clamped value and
 * reports loading to OMSDK before it notifies its load listener once.
 */
package ui.actions;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import ads.instance.AdInstance;
import ads.instance.AdInstance.Callback;

import com.lorrafen.consent2.ui.privacysettings.PrivacySettingsFragment;
import com.iab.omid.library.verizonmedia4.adsession.media.Position;
import com.iab.omid.library.verizonmedia4.adsession.media.VastProperties;
import com.koushikdutta.quack.QuackContext;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.AdLifecycleListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInline;
import com.mopub.mobileads.SMAMoPubSmaatoBannerAdapter;
import com.mopub.mobileads.e0_2;
import com.my.target.common.views.StarsRatingView;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler$a;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.interstitial.AdEvent;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdImpl$a;
import com.smaato.sdk.rewarded.RewardedError;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdImpl$a;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementView;
import com.verizon.ads.VideoPlayer;
import com.verizon.ads.vastcontroller.VASTVideoView;
import com.verizon.ads.videoplayer.VerizonVideoPlayer;
import com.verizon.ads.webcontroller.WebController;
import com.verizon.ads.webview.VASAdsMRAIDWebView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredActionRunnable implements Runnable {

    // selects which of the actions below this instance runs
    public final int kind;
    public final Object target;

    public DeferredActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PrivacySettingsFragment.invokeShowErrorDialog((PrivacySettingsFragment) this.target);
                return;
            case 1:
                WebView webView = (WebView) this.target;
                Intrinsics.checkNotNullParameter(webView, "$webView");
                webView.stopLoading();
                // Stops the current load, then replaces the view's client with a plain
                // WebViewClient so the previous client's callbacks no longer run for this view.
                webView.setWebViewClient(new WebViewClient());
                return;
            case 2:
                ((QuackContext) this.target).runPostInvocation();
                return;
            case 3:
                // Reads the adapter's interaction listener once, and a click is forwarded only if
                // one is set.
                AdLifecycleListener.InteractionListener interactionListener = ((AdAdapter) this.target).j;
                if (interactionListener != null) {
                    interactionListener.onAdClicked();
                    return;
                }
                return;
            case 4:
                MoPubInline moPubInline = (MoPubInline) this.target;
                // A null target throws here before anything is logged. Otherwise an expiry is
                // logged and EXPIRED is reported as a failure, but only if an interaction listener
                // is present.
                Objects.requireNonNull(moPubInline);
                MoPubLog.log(MoPubLog.AdapterLogEvent.EXPIRED, MoPubInline.ADAPTER_NAME, "time in seconds");
                AdLifecycleListener.InteractionListener interactionListener2 = moPubInline.mInteractionListener;
                if (interactionListener2 != null) {
                    interactionListener2.onAdFailed(MoPubErrorCode.EXPIRED);
                    return;
                }
                return;
            case 5:
                SMAMoPubSmaatoBannerAdapter.b_2 smaatoListener = (SMAMoPubSmaatoBannerAdapter.b_2) this.target;
                // Logs the impression with the outer adapter's ad space id, then calls the outer
                // mInteractionListener, which must be set because it is called without a check.
                MoPubLog.log(smaatoListener.this$0.adSpaceId, MoPubLog.AdapterLogEvent.CUSTOM, SMAMoPubSmaatoBannerAdapter.ADAPTER_NAME, "Smaato banner ad impression.");
                smaatoListener.this$0.mInteractionListener.onAdImpression();
                return;
            case 6:
                StarsRatingView.a((StarsRatingView) this.target);
                return;
            case 7:
                BannerView.m((BannerView) this.target);
                return;
            case 8:
                ((BannerViewLoader) this.target).destroy();
                return;
            case 9:
                // The banner view is read from bannerViewRef at the moment the action runs and is
                // passed, together with a shared action, to onNotNull.
                com.smaato.sdk.core.util.Objects.onNotNull(((BannerViewLoader.b_2) this.target).this$0.bannerViewRef.get(), e0_2.f);
                return;
            case 10:
                AppBackgroundAwareHandler.access$200(((AppBackgroundAwareHandler$a) this.target).this$0);
                return;
            case 11:
                ((StaticImageAdContentView) this.target).showProgressIndicator(false);
                return;
            case 12:
                InterstitialCsmAdImpl$a interstitialListener = (InterstitialCsmAdImpl$a) this.target;
                // Reports a CLICK event to the outer ad's events cache under that ad's listener
                // key.
                interstitialListener.this$0.interstitialEventsCache.notifyEvent(interstitialListener.this$0.listenerKey, AdEvent.Type.CLICK);
                return;
            case 13:
                Callback callback = (Callback) this.target;
                // The outer AdInstance is passed to its own listener's onAdStarted.
                AdInstance adInstance = callback.this$0;
                adInstance.listener.onAdStarted(adInstance);
                return;
            case 14:
                RewardedCsmAdImpl$a rewardedListener = (RewardedCsmAdImpl$a) this.target;
                // Reports RewardedError.INTERNAL_ERROR for the outer rewarded ad to its event
                // listener.
                rewardedListener.this$0.eventListener.onAdError(rewardedListener.this$0, RewardedError.INTERNAL_ERROR);
                return;
            case 15:
                VastVideoPlayerView.b((VastVideoPlayerView) this.target);
                return;
            case 16:
                VastElementView.b((VastElementView) this.target);
                return;
            case 17:
                VASTVideoView vastVideoView = (VASTVideoView) this.target;
                // Math.max keeps the stored value at 0 or above; for example, if u returns -1, A
                // becomes 0.
                vastVideoView.A = Math.max(0, VASTVideoView.u(vastVideoView.E.linearAd.skipOffset, VASTVideoView.t(vastVideoView.E.linearAd.duration), -1));
                // OMSDK is told about the load only when M is set. The value from i is divided by
                // 1000, so 15000 gives 15.0f, and is passed as the skip offset with autoplay true.
                // Any exception is caught and logged, so the load notification below still runs.
                if (vastVideoView.M != null) {
                    try {
                        VastProperties properties = VastProperties.createVastPropertiesForSkippableMedia(((float) vastVideoView.i(vastVideoView.getDuration())) / 1000.0f, true, Position.STANDALONE);
                        vastVideoView.N.loaded(properties);
                        VASTVideoView.O.d("Fired OMSDK loaded event.");
                    } catch (Throwable th) {
                        VASTVideoView.O.e("Error recording load event with OMSDK.", th);
                    }
                }
                // d is checked and set before the listener is called, so running this action again
                // does not call onComplete a second time; d is set even when no listener exists.
                if (!vastVideoView.d) {
                    vastVideoView.d = true;
                    VASTVideoView.LoadListener loadListener = vastVideoView.g;
                    if (loadListener != null) {
                        loadListener.onComplete(null);
                        return;
                    }
                    return;
                }
                return;
            case 18:
                VerizonVideoPlayer videoPlayer = (VerizonVideoPlayer) this.target;
                // Each listener in c receives onError with this player, and if one listener
                // throws, the listeners after it are not called.
                for (VideoPlayer.VideoPlayerListener listener : videoPlayer.c) {
                    listener.onError(videoPlayer);
                }
                return;
            default:
                WebController webController = (WebController) this.target;
                VASAdsMRAIDWebView mraidWebView = webController.d;
                // Releases the MRAID web view and nulls the field, so a second run finds null and
                // does nothing.
                if (mraidWebView != null) {
                    mraidWebView.release();
                    webController.d = null;
                    return;
                }
                return;
        }
    }
}
