package vast.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

// Builder bridge object that applies parsed property values to shared VAST model builders during traversal.
public final class CompanionPxRatioSetter implements Consumer {

    /**
     * 0 sets pixel ratio; any other kind sets the click-through, so value type differs by kind.
     */
    public final int kind;
    public final Companion.Builder builder;

    public CompanionPxRatioSetter(Companion.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                // Needs a Float; a String here would throw on the cast.
                builder.setPxRatio((Float) value);
                break;
            default:
                // Needs a String value.
                builder.setCompanionClickThrough((String) value);
                break;
        }
    }
}
