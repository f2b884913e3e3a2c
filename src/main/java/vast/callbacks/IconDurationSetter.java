package vast.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;

// Builder bridge object that applies parsed property values to shared VAST model builders during traversal.
public final class IconDurationSetter implements Consumer {

    /**
     * 0 sets duration; any other kind sets X position. Both take Strings.
     */
    public final int kind;
    public final Icon.Builder builder;

    /**
     * Writes overwrite earlier values on the shared builder.
     */
    public IconDurationSetter(Icon.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                // A non-String value fails on the cast.
                builder.setDuration((String) value);
                break;
            default:
                builder.setXPosition((String) value);
                break;
        }
    }
}
