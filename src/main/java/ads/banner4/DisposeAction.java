/*
 * Bundles three cleanup actions behind RxJava's Cancellable, chosen by the kind code given at
 * construction. Kind 0 tears down a BidMachine banner view, kind 1 unregisters a MoPub consent
 * status listener, and any other kind removes a callback from a view through BaseWebViewDialog.
 * The meaning of target and arg depends on kind, and both are cast only when cancel runs, so a
 * mismatched pair fails with ClassCastException at that point.
 */
package ads.banner4;

import android.view.View;

import com.lorrafen.lanvitec.ui.BaseWebViewDialog;
import com.mopub.common.privacy.ConsentStatusChangeListener;
import com.mopub.common.privacy.PersonalInfoManager;

import io.reactivex.functions.Cancellable;

import io.bidmachine.AdView;
import io.bidmachine.banner.BannerView;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import views.WebViewUtils;

public final class DisposeAction implements Cancellable {
    public final int kind;
    public final Object target;
    public final Object arg;

    @Override
    public void cancel() {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((AtomicBoolean)this.target, "$dispose");
                AdView bannerView = (BannerView)this.arg;
                Intrinsics.checkNotNullParameter(bannerView, "$bannerView");
                // The banner is torn down only while the shared flag is true; otherwise it is left
                // as it is.
                if (((AtomicBoolean) this.target).get()) {
                    bannerView.setListener(null);
                    bannerView.destroy();
                    // Also detaches the destroyed view from the layout through WebViewUtils.
                    WebViewUtils.detachView(bannerView, false, 1);
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter((PersonalInfoManager)this.target, "$this_asMoPubConsentStatusObservable");
                Intrinsics.checkNotNullParameter((ConsentStatusChangeListener)this.arg, "$listener");
                ((PersonalInfoManager) this.target).unsubscribeConsentStatusChangeListener((ConsentStatusChangeListener)this.arg);
                break;
            // Every kind other than 0 and 1 lands here, so target must be a View and arg a
            // BaseWebViewDialog.Callback.
            default:
                BaseWebViewDialog.removeCallback((View)this.target, (BaseWebViewDialog.Callback)this.arg);
        }

    }

    /**
     * The argument order differs from the field order: target and arg come first, kind last.
     */
    public DisposeAction(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }
}
