// Stand-in for the Smaato SDK's b_2 (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Interstitial rich media ad presenter. */
public class b_2 implements InterstitialAdPresenter {
    public final RichMediaAdInteractor b;
    public final AtomicReference<InterstitialAdPresenter.Listener> j = new AtomicReference<>();
    public final List<Object> l = new ArrayList<>();

    /**
     * Only the interactor is kept; this stub ignores the other arguments, which the SDK's
     * presenter uses.
     */
    public b_2(Logger logger, RichMediaAdInteractor interactor, RichMediaVisibilityTrackerCreator trackerCreator, Timer timer, AppBackgroundDetector backgroundDetector, MraidConfigurator mraidConfigurator, WebViewViewabilityTracker viewabilityTracker) {
        this.b = interactor;
    }

    @Override
    public void release() {
    }

    @Override
    public void onCloseClicked() {
    }

    public class d_2 {
        public final b_2 this$0 = b_2.this;
    }
}
