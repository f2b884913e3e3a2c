package vast.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Wrapper;

// Builder bridge object that applies parsed property values to shared VAST model builders during traversal.
public final class WrapperCategorySetter implements Consumer {

    /**
     * 0 expects a Boolean fallback flag; any other kind expects a String of blocked categories.
     */
    public final int kind;
    public final Wrapper.Builder builder;

    /**
     * Repeated calls overwrite the builder's value.
     */
    public WrapperCategorySetter(Wrapper.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                // The Boolean cast throws for other types; null passes through.
                builder.setFallbackOnNoAd((Boolean) value);
                break;
            default:
                builder.setBlockedAdCategories((String) value);
                break;
        }
    }
}
