package consent4;

import com.lorrafen.consent2.ui.consent.ConsentActivity;

import consent.ccpa.UsPrivacyStatus;
import gdpr.Region;

public final class ConsentStatePredicate implements nl.g {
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
                zm.i.e(owner, "this$0");
                zm.i.e(region, "it");
                // True only for California when the CCPA state is still UNKNOWN; once it has been
                // set, the region no longer passes.
                if (region == Region.US_CA && owner.adapterSettings.getState() == UsPrivacyStatus.UNKNOWN) {
                    result = true;
                }
                return result;
            }
            default: {
                ConsentFlowController owner = this.owner;
                ConsentStep consentStep = (ConsentStep) obj;
                zm.i.e(owner, "this$0");
                zm.i.e(consentStep, "it");
                // Steps pass until FINISH, and only while the consent screen is not already the
                // current activity, so the dialog is never opened on top of itself.
                if (consentStep != ConsentStep.FINISH && !(owner.adsSdk.getActivity() instanceof ConsentActivity)) {
                    result = true;
                }
                return result;
            }
        }
    }
}
