/*
 * Stores a parsed value on the captured MediaFile builder: kind 0 sets the id, 1 the maximum
 * bitrate, and any other kind the URL.
 */
package vast.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;

// Builder bridge object that applies parsed property values to shared VAST model builders during traversal.
public final class MediaFileUrlSetter implements Consumer {

    public final int kind;
    public final MediaFile.Builder builder;

    public MediaFileUrlSetter(MediaFile.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    /**
     * Kind 1 casts to Integer and the others cast to String, so the value type must match the kind
     * chosen at construction.
     */
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                builder.setId((String) value);
                break;
            case 1:
                builder.setMaxBitrate((Integer) value);
                break;
            default:
                builder.setUrl((String) value);
                break;
        }
    }
}
