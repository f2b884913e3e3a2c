/*
 * Packs a static call and its three arguments into one Runnable, so work can be posted to an
 * executor or handler without a separate class for each call. The mode chosen at construction
 * selects the call in run. Each argument is cast to the type that mode expects. A mismatched
 * argument therefore fails with ClassCastException only when the runnable executes, not when it is
 * built.
 */
package com.my.target;

import android.content.Context;
import android.widget.ProgressBar;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Supplier;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.Interstitial;
import com.smaato.sdk.interstitial.InterstitialEventsCache;
import com.yandex.mobile.ads.common.BidderTokenLoadListener;
import com.yandex.mobile.ads.impl.AdLoadTask;
import com.yandex.mobile.ads.impl.BidderTokenLoader;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * The mode is the last constructor argument even though it is stored first. Arguments are kept
     * exactly as passed and are not checked here.
     */
    public DispatchRunnable(Object arg0, Object arg1, Object arg2, int mode) {
        this.mode = mode;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        // The argument order in each branch matters; for example, mode 1 expects the dispatcher,
        // then the resource, then the context.
        switch (this.mode) {
            case 0:
                ProgressBarLoader.updateProgressBar((ProgressBarLoader)this.arg0, (AdRequestData)this.arg1, (ProgressBar)this.arg2);
                break;
            case 1:
                AdDispatcher.dispatchSingle((AdDispatcher)this.arg0, (Resource)this.arg1, (Context)this.arg2);
                break;
            case 2:
                Threads.storeSupplied((AtomicReference)this.arg0, (Supplier)this.arg1, (AtomicBoolean)this.arg2);
                break;
            case 3:
                Interstitial.notifyListener((EventListener)this.arg0, (String)this.arg1, (String)this.arg2);
                break;
            case 4:
                InterstitialEventsCache.deliverEvents((InterstitialEventsCache)this.arg0, (EventListener)this.arg1, (InterstitialAdPresenter)this.arg2);
                break;
            case 5:
                AdLoadTask.Callback.deliverResult((AdLoadTask.Callback)this.arg0, (AdLoadTask)this.arg1, (AdLoadTask.Result)this.arg2);
                break;
            case 6:
                AdLoadTask.Callback.deliverFailure((AdLoadTask.Callback)this.arg0, (AdLoadTask)this.arg1, (com.yandex.mobile.ads.impl.AdLoadFailure.Details)this.arg2);
                break;
            // Any mode other than 0 to 6, including negative values, falls through to the bidder
            // token load.
            default:
                BidderTokenLoader.loadToken((BidderTokenLoader)this.arg0, (Context)this.arg1, (BidderTokenLoadListener)this.arg2);
        }
    }
}
