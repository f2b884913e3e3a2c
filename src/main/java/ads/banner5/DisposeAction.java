/*
 * A single Cancellable that releases a different kind of ad or receiver resource, chosen by the
 * kind code given at construction. flag and target are untyped and are cast inside cancel, so each
 * kind needs its matching pair. Kinds 0 to 3 take an AtomicBoolean plus an ad object and do
 * nothing once that flag is false. Kind 4 takes an AdController and a listener, and any other code
 * takes an RxBroadcastReceiver and a BroadcastReceiver. A mismatched pair fails with
 * ClassCastException when cancel runs, not at construction.
 */
package ads.banner5;

import android.content.BroadcastReceiver;

import com.lorrafen.ads.networks.max.mediator.banner.MaxBannerView;
import com.lorrafen.rx.RxBroadcastReceiver;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import adcontrol.AdController;
import adcontrol.AdListener;
import webview.WebViewUtils;

import io.bidmachine.BidMachineAd;
import io.bidmachine.interstitial.InterstitialAd;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.functions.Cancellable;
import kotlin.jvm.internal.Intrinsics;

public final class DisposeAction implements Cancellable {
    // selects which kind of resource cancel() releases
    public final int kind;
    /**
     * Either the dispose gate (kinds 0 to 3) or the owner that holds the registration (kind 4 and
     * the default branch).
     */
    public final Object flag;
    /**
     * The object acted on. Its required type depends on kind.
     */
    public final Object target;

    public DisposeAction(Object flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final void cancel() {
        switch (kind) {
            case 0: 
                final AtomicBoolean atomicBoolean = (AtomicBoolean) this.flag;
                BaseAdView adMobBannerView = (AdView) this.target;
                Intrinsics.checkNotNullParameter(atomicBoolean, "$dispose");
                Intrinsics.checkNotNullParameter(adMobBannerView, "$adMobBannerView");
                // A false flag means the banner must not be destroyed here, so cancel leaves it
                // alive.
                if (!atomicBoolean.get()) {
                    return;
                }
                adMobBannerView.destroy();
                WebViewUtils.detachView(adMobBannerView, false, 1);
                return;
            case 1: 
                final AtomicBoolean interstitialDispose = (AtomicBoolean) this.flag;
                BidMachineAd interstitialAd = (InterstitialAd) this.target;
                Intrinsics.checkNotNullParameter(interstitialDispose, "$dispose");
                Intrinsics.checkNotNullParameter(interstitialAd, "$interstitial");
                if (!interstitialDispose.get()) {
                    return;
                }
                // Only the listener is cleared and the interstitial itself is not destroyed, so
                // later callbacks stop reaching this request.
                interstitialAd.setListener(null);
                return;
            case 2: 
                final AtomicBoolean adSpotDispose = (AtomicBoolean) this.flag;
                InneractiveAdSpot miterixAdSpot = (InneractiveAdSpot) this.target;
                Intrinsics.checkNotNullParameter(adSpotDispose, "$dispose");
                if (!adSpotDispose.get()) {
                    return;
                }
                miterixAdSpot.destroy();
                return;
            case 3: 
                final AtomicBoolean maxBannerDispose = (AtomicBoolean) this.flag;
                MaxBannerView maxBannerView = (MaxBannerView) this.target;
                Intrinsics.checkNotNullParameter(maxBannerDispose, "$dispose");
                Intrinsics.checkNotNullParameter(maxBannerView, "$maxBannerView");
                if (!maxBannerDispose.get()) {
                    return;
                }
                maxBannerView.setListener(null);
                // Clears the view's active flag along with its listener, so the banner is marked
                // inactive after cancel.
                maxBannerView.active.set(false);
                return;
            case 4: 
                AdController adController = (AdController) this.flag;
                AdListener adListener = (AdListener) this.target;
                Intrinsics.checkNotNullParameter(adController, "this$0");
                Intrinsics.checkNotNullParameter(adListener, "$listener");
                // This branch has no flag check, so the listener is removed every time cancel is
                // called.
                adController.listeners.removeListener(adListener);
                return;
            default: 
                RxBroadcastReceiver rxBroadcastReceiver = (RxBroadcastReceiver) this.flag;
                BroadcastReceiver broadcastReceiver = (BroadcastReceiver) this.target;
                Intrinsics.checkNotNullParameter(rxBroadcastReceiver, "this$0");
                Intrinsics.checkNotNullParameter(broadcastReceiver, "$receiver");
                // Unregisters through the owner's context. Like kind 4, this branch runs without
                // any flag check.
                rxBroadcastReceiver.context.unregisterReceiver(broadcastReceiver);
                return;
        }
    }
}
