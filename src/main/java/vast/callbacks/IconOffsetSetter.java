package vast.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;

// Builder bridge object that applies parsed property values to shared VAST model builders during traversal.
public final class IconOffsetSetter implements Consumer {

    /**
     * 0 sets offset; any other kind sets Y position. Both take Strings.
     */
    public final int kind;
    public final Icon.Builder builder;

    /**
     * The shared builder keeps the last value written.
     */
    public IconOffsetSetter(Icon.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                // A non-String value throws ClassCastException.
                builder.setOffset((String) value);
                break;
            default:
                builder.setYPosition((String) value);
                break;
        }
    }
}
