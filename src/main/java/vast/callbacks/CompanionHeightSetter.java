package vast.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

// Builder bridge object that applies parsed property values to shared VAST model builders during traversal.
public final class CompanionHeightSetter implements Consumer {

    /**
     * 0 sets expanded height; any other kind sets plain height.
     */
    public final int kind;
    public final Companion.Builder builder;

    /**
     * The builder is shared, so the last call for a property wins.
     */
    public CompanionHeightSetter(Companion.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                // A null Float is passed through as is; a non-Float throws ClassCastException.
                builder.setExpandedHeight((Float) value);
                break;
            default:
                builder.setHeight((Float) value);
                break;
        }
    }
}
