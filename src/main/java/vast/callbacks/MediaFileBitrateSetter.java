/*
 * Sets one parsed attribute on a shared MediaFile builder, with kind picking which: 0 the minimum
 * bitrate, 1 the delivery, and anything else the codec.
 */
package vast.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Delivery;
import com.smaato.sdk.video.vast.model.MediaFile;

// Builder bridge object that applies parsed property values to shared VAST model builders during traversal.
public final class MediaFileBitrateSetter implements Consumer {

    public final int kind;
    public final MediaFile.Builder builder;

    public MediaFileBitrateSetter(MediaFile.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    /**
     * Each case casts to its own type, Integer, Delivery or String, so for example kind 1 given a
     * String throws ClassCastException.
     */
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                builder.setMinBitrate((Integer) value);
                break;
            case 1:
                builder.setDelivery((Delivery) value);
                break;
            default:
                builder.setCodec((String) value);
                break;
        }
    }
}
