/*
 * Applies one parsed attribute to a shared MediaFile builder: kind 0 sets the
 * maintain-aspect-ratio flag, 1 the file size, and any other the width.
 */
package vast.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;

// Builder bridge object that applies parsed property values to shared VAST model builders during traversal.
public final class MediaFileSizeFlagSetter implements Consumer {

    public final int kind;
    public final MediaFile.Builder builder;

    public MediaFileSizeFlagSetter(MediaFile.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    /**
     * The value must be a Boolean, an Integer or a Float for kind 0, kind 1 and the rest
     * respectively, or the cast throws ClassCastException.
     */
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                builder.setMaintainAspectRatio((Boolean) value);
                break;
            case 1:
                builder.setFileSize((Integer) value);
                break;
            default:
                builder.setWidth((Float) value);
                break;
        }
    }
}
