/*
 * Provides shared, stateless Consumer instances. The index given to the constructor picks one
 * fixed action, applied to whatever value accept() receives. The actions cover expiring an ad
 * load, banner and presenter lifecycle calls, viewability and Open Measurement events, browser and
 * cookie handling, DI registry setup, cancelling futures and tasks, and MRAID callbacks. Each case
 * casts the value to the type it needs, so passing a value of another type throws
 * ClassCastException. The instances hold nothing but the index, and the static constants are meant
 * to be reused.
 */
package com.mopub.mobileads;

import android.webkit.CookieSyncManager;
import android.widget.ProgressBar;

import com.iab.omid.library.smaato.adsession.media.MediaEvents;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.network.execution.NetworkTask;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.rewarded.DiRewardedAds;
import com.smaato.sdk.richmedia.ad.tracker.VisibilityTrackerListener;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

import java.util.concurrent.Future;

/**
 * Stateless consumer; the index passed to the constructor selects the action applied to the value.
 */
public final class f0_2 implements Consumer {
    /**
     * Constants b through j hold indices 0 through 8 and k starts at 10. Each later constant is
     * one index ahead of its letter, so t is 19 and D is 29, which reaches the default destroy
     * case.
     */
    public static final f0_2 b = new f0_2(0);
    public static final f0_2 c = new f0_2(1);
    public static final f0_2 d = new f0_2(2);
    public static final f0_2 e = new f0_2(3);
    public static final f0_2 f = new f0_2(4);
    public static final f0_2 g = new f0_2(5);
    public static final f0_2 h = new f0_2(6);
    public static final f0_2 i = new f0_2(7);
    public static final f0_2 j = new f0_2(8);
    public static final f0_2 k = new f0_2(10);
    public static final f0_2 l = new f0_2(11);
    public static final f0_2 m = new f0_2(12);
    public static final f0_2 n = new f0_2(13);
    public static final f0_2 o = new f0_2(14);
    public static final f0_2 p = new f0_2(15);
    public static final f0_2 q = new f0_2(16);
    public static final f0_2 r = new f0_2(17);
    public static final f0_2 s = new f0_2(18);
    public static final f0_2 t = new f0_2(19);
    public static final f0_2 u = new f0_2(20);
    public static final f0_2 v = new f0_2(21);
    public static final f0_2 w = new f0_2(22);
    public static final f0_2 x = new f0_2(23);
    public static final f0_2 y = new f0_2(24);
    public static final f0_2 z = new f0_2(25);
    public static final f0_2 A = new f0_2(26);
    public static final f0_2 B = new f0_2(27);
    public static final f0_2 C = new f0_2(28);
    public static final f0_2 D = new f0_2(29);
    /**
     * Switch key for accept(), set once. Any value outside 0 through 28 reaches the default case.
     */
    public final int a;

    public f0_2(int kind) {
        a = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (a) {
            case 0:
                ((AdLifecycleListener.LoadListener) value).onAdLoadFailed(MoPubErrorCode.EXPIRED);
                break;
            case 1:
                ((AdLifecycleListener.InteractionListener) value).onAdShown();
                break;
            case 2:
                ((BannerView) value).onAdLoaded();
                break;
            case 3:
                ((BannerView) value).onTTLExpired();
                break;
            case 4:
                ((AdPresenter) value).release();
                break;
            case 5:
                AdLoader.a((AdLoader.d_2) value);
                break;
            case 6:
                ((ViewabilityTracker) value).trackImpression();
                break;
            case 7:
                ((com.smaato.sdk.core.analytics.VideoViewabilityTracker) value).trackResumed();
                break;
            case 8:
                ((com.smaato.sdk.core.analytics.VideoViewabilityTracker) value).trackSkipped();
                break;
            case 9:
                ((CookieSyncManager) value).stopSync();
                break;
            case 10:
                ((com.smaato.sdk.core.browser.a_2) value).f = null;
                break;
            case 11:
                SmaatoSdkBrowserActivity.h((ProgressBar) value);
                break;
            case 12:
                BrowserModel model = ((com.smaato.sdk.core.browser.a_2) value).b;
                // The model's field d is stopped and then forced, in that order, so the forced
                // sync runs with regular syncing already halted.
                model.d.stopSync();
                model.d.forceCookieSync();
                break;
            case 13:
                // Like the goBack and onResume cases, this reaches the web view through the
                // model's field e, checked with the SDK's Objects.requireNonNull.
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2) value).b.e).goForward();
                break;
            case 14:
                DiDataCollectorLayer.g((DiRegistry) value);
                break;
            case 15:
                ((ProcessLifecycleOwner.Listener) value).onFirstActivityStarted();
                break;
            case 16:
                NetworkTask.d((Future) value);
                break;
            case 17:
                ((InterstitialAdPresenter) value).onCloseClicked();
                break;
            case 18:
                ((SMAInterstitialNetworkEvent) value).showAd();
                break;
            case 19:
                ((ViewabilityTracker) value).trackImpression();
                break;
            case 20:
                // Index 20 hands MediaEvents to a static method on OMVideoViewabilityTracker,
                // while 21 calls bufferStart on it directly.
                OMVideoViewabilityTracker.c((MediaEvents) value);
                break;
            case 21:
                ((MediaEvents) value).bufferStart();
                break;
            case 22:
                ((com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker) value).trackCompleted();
                break;
            case 23:
                DiRewardedAds.c((DiRegistry) value);
                break;
            case 24:
                ((Task) value).cancel();
                break;
            case 25:
                ((VisibilityTrackerListener) value).onVisibilityHappen();
                break;
            case 26:
                ((MraidInteractor.Callback) value).processRestoreOriginalOrientation();
                break;
            case 27:
                MraidInteractor.k((MraidInteractor.Callback) value);
                break;
            case 28:
                MraidInteractor.H((MraidInteractor.Callback) value);
                break;
            default:
                ((RichMediaWebView) value).destroy();
                break;
        }
    }
}
