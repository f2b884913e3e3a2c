/*
 * Pushes one parsed value into the captured Companion builder through the setter that kind
 * selects, so several instances sharing one builder can each fill a different property.
 */
package vast.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

// Builder bridge object that applies parsed property values to shared VAST model builders during traversal.
public final class CompanionTrackingSetter implements Consumer {

    /**
     * 0 sets the tracking events from a List, 1 the expanded width and 2 the width, both as Float,
     * and any other value the alt text as String.
     */
    public final int kind;
    public final Companion.Builder builder;

    public CompanionTrackingSetter(Companion.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    /**
     * The builder is changed in place, and the value's runtime type must match the kind or the
     * cast throws.
     */
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                builder.setTrackingEvents((List) value);
                break;
            case 1:
                builder.setExpandedWidth((Float) value);
                break;
            case 2:
                builder.setWidth((Float) value);
                break;
            default:
                builder.setAltText((String) value);
                break;
        }
    }
}
