/*
 * Provides shared, stateless Consumer instances, each applying one fixed action to the value
 * passed to accept(), chosen by the index given to the constructor. The actions cover ad-listener
 * clicks, banner view events, viewability and Open Measurement tracking, browser web view
 * navigation, cookie sync, DI registry setup and rewarded ad display. An instance holds only its
 * index, so callers reuse the static constants rather than allocate. The runtime type of the value
 * must match the case its index selects, or the cast throws ClassCastException.
 */
package com.mopub.mobileads;

import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import com.iab.omid.library.smaato.adsession.AdEvents;
import com.iab.omid.library.smaato.adsession.AdSession;
import com.iab.omid.library.smaato.adsession.media.MediaEvents;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.deeplink.DiDeepLinkLayer;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.rawresourceloader.DiRawResourceLoader;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.core.webview.WebViewHelperUtil;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;

/**
 * Stateless consumer; the index passed to the constructor selects the action applied to the value.
 */
public final class e0_2 implements Consumer {
    /**
     * Constants b through j hold indices 0 through 8, then k jumps to 10. From k onward each
     * constant is one index ahead of its letter: n is 13, y is 24 and D is 29, which falls to the
     * default case.
     */
    public static final e0_2 b = new e0_2(0);
    public static final e0_2 c = new e0_2(1);
    public static final e0_2 d = new e0_2(2);
    public static final e0_2 e = new e0_2(3);
    public static final e0_2 f = new e0_2(4);
    public static final e0_2 g = new e0_2(5);
    public static final e0_2 h = new e0_2(6);
    public static final e0_2 i = new e0_2(7);
    public static final e0_2 j = new e0_2(8);
    public static final e0_2 k = new e0_2(10);
    public static final e0_2 l = new e0_2(11);
    public static final e0_2 m = new e0_2(12);
    public static final e0_2 n = new e0_2(13);
    public static final e0_2 o = new e0_2(14);
    public static final e0_2 p = new e0_2(15);
    public static final e0_2 q = new e0_2(16);
    public static final e0_2 r = new e0_2(17);
    public static final e0_2 s = new e0_2(18);
    public static final e0_2 t = new e0_2(19);
    public static final e0_2 u = new e0_2(20);
    public static final e0_2 v = new e0_2(21);
    public static final e0_2 w = new e0_2(22);
    public static final e0_2 x = new e0_2(23);
    public static final e0_2 y = new e0_2(24);
    public static final e0_2 z = new e0_2(25);
    public static final e0_2 A = new e0_2(26);
    public static final e0_2 B = new e0_2(27);
    public static final e0_2 C = new e0_2(28);
    public static final e0_2 D = new e0_2(29);
    /**
     * Fixed at construction and used only as the switch key in accept(). Values outside 0 through
     * 28 reach the default case, including 29 held by D.
     */
    public final int a;

    public e0_2(int kind) {
        a = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (a) {
            case 0:
                ((AdLifecycleListener.InteractionListener) value).onAdClicked();
                break;
            case 1:
                ((BannerView) value).onAdClicked();
                break;
            case 2:
                BannerViewLoader.G((BannerView) value);
                break;
            case 3:
                ((BannerView) value).onAdImpression();
                break;
            case 4:
                ((BannerView) value).onAdFailedToLoad(BannerError.AD_UNLOADED);
                break;
            case 5:
                ((ViewabilityTracker) value).startTracking();
                break;
            case 6:
                ((com.smaato.sdk.core.analytics.VideoViewabilityTracker) value).trackPaused();
                break;
            case 7:
                ((com.smaato.sdk.core.analytics.VideoViewabilityTracker) value).trackMidPoint();
                break;
            case 8:
                ((BrowserModel.Callback) value).onRenderProcessGone();
                break;
            case 9:
                ((CookieSyncManager) value).startSync();
                break;
            case 10:
                WebViewHelperUtil.resetAndDestroyWebViewSafely((WebView) value);
                break;
            case 11:
                // Reaches the browser's web view through the value's model in field b and that
                // model's field e. Cases 11 and 12 differ only in calling onResume or goBack.
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2) value).b.e).onResume();
                break;
            case 12:
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2) value).b.e).goBack();
                break;
            case 13:
                DiDeepLinkLayer.e((DiRegistry) value);
                break;
            case 14:
                ((ProcessLifecycleOwner.Listener) value).onLastActivityStopped();
                break;
            case 15:
                DiRawResourceLoader.b((DiRegistry) value);
                break;
            case 16:
                // The value goes to FunctionUtils.a without a cast, so this case alone places no
                // type demand on it.
                FunctionUtils.a(value);
                break;
            case 17:
                ((Timer.Listener) value).onTimePassed();
                break;
            case 18:
                DiAdQualityViolationReporterLayer.d((DiRegistry) value);
                break;
            case 19:
                ((InterstitialAdPresenter) value).release();
                break;
            case 20:
                ((AdEvents) value).loaded();
                break;
            case 21:
                ((MediaEvents) value).skipped();
                break;
            case 22:
                ((MediaEvents) value).midpoint();
                break;
            case 23:
                ((MediaEvents) value).pause();
                break;
            case 24:
                ((MediaEvents) value).thirdQuartile();
                break;
            case 25:
                ((OMVideoViewabilityTracker) value).trackBufferStart();
                break;
            case 26:
                ((OMVideoViewabilityTracker) value).trackMidPoint();
                break;
            case 27:
                ((OMVideoViewabilityTracker) value).trackBufferFinish();
                break;
            case 28:
                ((AdSession) value).start();
                break;
            default:
                ((SMARewardedNetworkEvent) value).showAd();
                break;
        }
    }
}
