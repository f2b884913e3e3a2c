/*
 * Filters ConsentFlowController streams by kind. Kind 0 passes a Region only for US_CA while the
 * adapter's US privacy state is still UNKNOWN; any other kind passes a ConsentStep that is not
 * FINISH while the SDK's current activity is not already a ConsentActivity, so with that screen in
 * front every step fails.
 */
package consent4;

import com.lorrafen.consent2.ui.consent.ConsentActivity;

import consent.ccpa.UsPrivacyStatus;
import gdpr.Region;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentStatePredicate implements Predicate {
    public final int kind;
    public final ConsentFlowController owner;

    public ConsentStatePredicate(ConsentFlowController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean test(Object obj) {
        int ordinal = kind;
        boolean result = false;
        switch (ordinal) {
            case 0: {
                ConsentFlowController owner = this.owner;
                Region region = (Region) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(region, "it");
                // US_CA with an ACCEPTED state fails, and any other region fails whatever the
                // state is.
                if (region == Region.US_CA && owner.adapterSettings.getState() == UsPrivacyStatus.UNKNOWN) {
                    result = true;
                }
                return result;
            }
            default: {
                ConsentFlowController owner = this.owner;
                ConsentStep consentStep = (ConsentStep) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(consentStep, "it");
                // A null current activity is not an instance of ConsentActivity, so it lets every
                // non-FINISH step through.
                if (consentStep != ConsentStep.FINISH && !(owner.adsSdk.getCurrentActivity() instanceof ConsentActivity)) {
                    result = true;
                }
                return result;
            }
        }
    }
}
