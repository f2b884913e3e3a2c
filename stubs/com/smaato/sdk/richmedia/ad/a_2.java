// Stand-in for the Smaato SDK's a_2 (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

/** Banner rich media ad presenter. */
public class a_2 implements BannerAdPresenter {
    public final RichMediaAdInteractor b;

    /**
     * Only the interactor is kept; this stub ignores the other arguments, which the SDK's
     * presenter uses.
     */
    public a_2(Logger logger, RichMediaAdInteractor interactor, RichMediaVisibilityTrackerCreator trackerCreator, AppBackgroundDetector backgroundDetector, MraidConfigurator mraidConfigurator, WebViewViewabilityTracker viewabilityTracker) {
        this.b = interactor;
    }

    public static void a(a_2 presenter, BannerAdPresenter.Listener listener) {
    }

    public static void d(a_2 presenter, BannerAdPresenter.Listener listener) {
    }

    public static void f(a_2 presenter, RichMediaAdContentView view) {
    }

    public static void i(a_2 presenter, BannerAdPresenter.Listener listener) {
    }

    @Override
    public void release() {
    }

    public class c_2 {
        public final a_2 this$0 = a_2.this;
    }
}
