// Stand-in for the Smaato SDK's a_2 (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.core.analytics.Analytics;

import android.view.View;

import java.util.concurrent.atomic.AtomicReference;

/** Banner image ad presenter. */
public class a_2 implements BannerAdPresenter {
    public final ImageAdInteractor b;
    public final AtomicReference<VisibilityTracker> e = new AtomicReference<>();
    public final AtomicReference<BannerAdPresenter.Listener> g = new AtomicReference<>();
    public StateMachine.Listener<AdStateMachine.State> h;
    public final Analytics j;
    public View k;

    public a_2(Logger logger, ImageAdInteractor interactor, VisibilityTrackerCreator trackerCreator, AppBackgroundDetector backgroundDetector, Analytics analytics) {
        this.b = interactor;
        this.j = analytics;
    }

    @Override
    public void release() {
    }
}
