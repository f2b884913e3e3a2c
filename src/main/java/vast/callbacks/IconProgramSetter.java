package vast.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;

// Builder bridge object that applies parsed property values to shared VAST model builders during traversal.
public final class IconProgramSetter implements Consumer {

    /**
     * 0 sets program; any other kind sets the API framework. Both take Strings.
     */
    public final int kind;
    public final Icon.Builder builder;

    /**
     * The builder is shared; a later write replaces an earlier one.
     */
    public IconProgramSetter(Icon.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                // Requires a String value.
                builder.setProgram((String) value);
                break;
            default:
                builder.setApiFramework((String) value);
                break;
        }
    }
}
