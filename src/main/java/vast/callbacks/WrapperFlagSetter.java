package vast.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Wrapper;

// Builder bridge object that applies parsed property values to shared VAST model builders during traversal.
public final class WrapperFlagSetter implements Consumer {

    /**
     * 0 expects a Boolean; every other kind expects a String for the ad tag URI.
     */
    public final int kind;
    public final Wrapper.Builder builder;

    /**
     * The builder is shared across callbacks, so a repeated call overwrites the earlier value.
     */
    public WrapperFlagSetter(Wrapper.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                // A non-Boolean value throws ClassCastException.
                builder.setAllowMultipleAds((Boolean) value);
                break;
            default:
                builder.setVastAdTagUri((String) value);
                break;
        }
    }
}
