/*
 * Routes view clicks to one of several handlers, chosen by a kind code fixed at construction. This
 * lets one listener class serve an ad tracker, consent screens, web view dialogs, plain function
 * callbacks and Smaato ad views. The target object is cast on each click to the type its kind
 * needs, so a wrong pairing fails only when the view is clicked.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import ad.click.BaseAdTracker;

import ads.safety2.SafetyModule;

import com.lorrafen.consent2.ui.adpreferences.purposes.PurposesFragment;
import com.lorrafen.consent2.ui.consentrequest.ConsentRequestFragment;
import com.lorrafen.lanvitec.ui.BaseWebViewDialog;
import com.draratix.android.sdk.graphics.ViewClicks;
import com.smaato.sdk.core.ui.WatermarkImageButton;
import com.smaato.sdk.interstitial.InterstitialAdActivity;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 finishes the tracker's activity when the reference still yields one; a
                // null result makes the click do nothing.
                BaseAdTracker tracker = (ClickAdTracker)this.target;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                Objects.requireNonNull(SafetyModule.INSTANCE);
                Activity activity = tracker.activityRef.get();
                if (activity != null) {
                    activity.finish();
                }
                break;
            // There is no case 1, so kind 1 goes to the default branch and target is cast to
            // InterstitialAdActivity.
            case 2:
                PurposesFragment.handleClick((PurposesFragment)this.target, view);
                break;
            case 3:
                ConsentRequestFragment fragment = (ConsentRequestFragment)this.target;
                ConsentRequestFragment.handleMessageActionClick(fragment, view);
                break;
            case 4:
                BaseWebViewDialog.handleClick((BaseWebViewDialog)this.target, view);
                break;
            case 5:
                Function1 action = (Function1)this.target;
                ViewClicks.handleClick(action, view);
                break;
            case 6:
                WatermarkImageButton.handleClick((WatermarkImageButton)this.target, view);
                break;
            default:
                InterstitialAdActivity.handleClick((InterstitialAdActivity)this.target, view);
        }

    }

    /**
     * The argument order is target first and kind second, the reverse of the field order.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

}
