/*
 * Applies one parsed value to the captured Companion builder: kind 0 sets the ad slot id, 1 the
 * rendering mode, and any other kind the asset height.
 */
package vast.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

// Builder bridge object that applies parsed property values to shared VAST model builders during traversal.
public final class CompanionSlotSetter implements Consumer {

    public final int kind;
    public final Companion.Builder builder;

    public CompanionSlotSetter(Companion.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    /**
     * The cast depends on kind, String for 0 and 1 and Float otherwise, so the caller must pair
     * each kind with a value of that type.
     */
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                builder.setAdSlotID((String) value);
                break;
            case 1:
                builder.setRenderingMode((String) value);
                break;
            default:
                builder.setAssetHeight((Float) value);
                break;
        }
    }
}
