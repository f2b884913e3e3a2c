package vast.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;

// Builder bridge object that applies parsed property values to shared VAST model builders during traversal.
public final class IconPxRatioSetter implements Consumer {

    /**
     * 0 sets pixel ratio; any other kind sets width. Both expect a Float.
     */
    public final int kind;
    public final Icon.Builder builder;

    /**
     * The shared builder keeps the last value written for each property.
     */
    public IconPxRatioSetter(Icon.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                // A non-Float value throws ClassCastException.
                builder.setPxRatio((Float) value);
                break;
            default:
                builder.setWidth((Float) value);
                break;
        }
    }
}
