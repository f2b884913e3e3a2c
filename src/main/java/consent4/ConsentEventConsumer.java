/*
 * Reacts to items from ConsentFlowController streams, choosing by kind. Kind 0 takes a Region and
 * sets the adapter's US privacy state to ACCEPTED whichever region arrived; any other kind takes a
 * ConsentStep and opens ConsentActivity in UPDATE mode over the current activity. Both paths reach
 * the controller through the owner captured at construction.
 */
package consent4;

import android.app.Activity;

import com.lorrafen.consent2.ui.consent.ConsentActivity;

import system.AppDataCleaner;
import consent.ccpa.UsPrivacyStatus;
import gdpr.Region;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import app.consent.dialog.DialogType;
import consent6.DefaultConfig;
import lifecycle.ActivityTracker;

import java.util.Objects;

public final class ConsentEventConsumer implements Consumer {
    public final int kind;
    public final ConsentFlowController owner;

    public ConsentEventConsumer(ConsentFlowController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                ConsentFlowController owner = this.owner;
                Region region = (Region) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Only fails fast with NullPointerException if DefaultConfig.INSTANCE is null; the
                // value itself is not used.
                Objects.requireNonNull(DefaultConfig.INSTANCE);
                owner.adapterSettings.setState(UsPrivacyStatus.ACCEPTED);
                return;
            }
            default: {
                ConsentFlowController owner = this.owner;
                // The step value is cast but not otherwise read, so every step that reaches this
                // consumer leads to the same UPDATE dialog.
                ConsentStep consentStep = (ConsentStep) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Objects.requireNonNull(DefaultConfig.INSTANCE);
                ActivityTracker activityTracker = owner.consentComponent.activityTracker;
                ConsentActivity.Companion companion = ConsentActivity.Companion;
                Activity activity = activityTracker.getCurrentActivity();
                // The dialog is skipped, with no retry, when there is no current activity or
                // AppDataCleaner reports that activity unavailable.
                if (activity != null && !AppDataCleaner.isUnavailable(activity)) {
                    Objects.requireNonNull(companion);
                    companion.start(activity, DialogType.UPDATE);
                    return;
                }
                return;
            }
        }
    }
}
