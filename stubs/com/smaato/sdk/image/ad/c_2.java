// Stand-in for the Smaato SDK's c_2 (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.core.util.notifier.Timer;

import java.util.concurrent.atomic.AtomicReference;

/** Interstitial image ad presenter. */
public class c_2 implements InterstitialAdPresenter {
    public final ImageAdInteractor b;
    public final AtomicReference<VisibilityTracker> e = new AtomicReference<>();
    public final AtomicReference<InterstitialAdPresenter.Listener> g = new AtomicReference<>();
    public StateMachine.Listener<AdStateMachine.State> h;

    public c_2(Logger logger, ImageAdInteractor interactor, VisibilityTrackerCreator trackerCreator, Timer timer, AppBackgroundDetector backgroundDetector) {
        this.b = interactor;
    }

    @Override
    public void release() {
    }

    @Override
    public void onCloseClicked() {
    }
}
