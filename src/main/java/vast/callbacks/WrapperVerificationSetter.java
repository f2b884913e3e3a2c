/*
 * Applies one parsed value to a shared Wrapper builder: kind 0 sets the ad verifications from a
 * List, and any other kind sets the follow-additional-wrappers flag from a Boolean.
 */
package vast.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

// Builder bridge object that applies parsed property values to shared VAST model builders during traversal.
public final class WrapperVerificationSetter implements Consumer {

    public final int kind;
    public final Wrapper.Builder builder;

    public WrapperVerificationSetter(Wrapper.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    /**
     * A value whose type does not match the kind throws ClassCastException before the setter runs,
     * leaving the builder unchanged.
     */
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                builder.setAdVerifications((List) value);
                break;
            default:
                builder.setFollowAdditionalWrappers((Boolean) value);
                break;
        }
    }
}
