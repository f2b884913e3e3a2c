/*
 * Routes a parsed value to a MediaFile builder setter chosen by kind: 0 sets scalable, 1 the API
 * framework, and any other value the type.
 */
package vast.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;

// Builder bridge object that applies parsed property values to shared VAST model builders during traversal.
public final class MediaFileTypeSetter implements Consumer {

    public final int kind;
    public final MediaFile.Builder builder;

    public MediaFileTypeSetter(MediaFile.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    /**
     * Kind 0 needs a Boolean and the rest need a String; a wrong runtime type throws
     * ClassCastException here.
     */
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                builder.setScalable((Boolean) value);
                break;
            case 1:
                builder.setApiFramework((String) value);
                break;
            default:
                builder.setType((String) value);
                break;
        }
    }
}
