/*
 * Writes a parsed value into the captured MediaFile builder, with kind 0 setting the bitrate, 1
 * the media type and any other kind the height.
 */
package vast.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;

// Builder bridge object that applies parsed property values to shared VAST model builders during traversal.
public final class MediaFileDimensionSetter implements Consumer {

    public final int kind;
    public final MediaFile.Builder builder;

    public MediaFileDimensionSetter(MediaFile.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    /**
     * The expected value type follows kind: Integer for 0, String for 1, and Float otherwise.
     */
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                builder.setBitrate((Integer) value);
                break;
            case 1:
                builder.setMediaType((String) value);
                break;
            default:
                builder.setHeight((Float) value);
                break;
        }
    }
}
