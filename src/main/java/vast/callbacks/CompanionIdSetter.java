/*
 * Writes one parsed attribute into a shared Companion builder, with kind choosing the setter: 0
 * sets the id, 1 the API framework, and any other value the asset width.
 */
package vast.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

// Builder bridge object that applies parsed property values to shared VAST model builders during traversal.
public final class CompanionIdSetter implements Consumer {

    public final int kind;
    public final Companion.Builder builder;

    public CompanionIdSetter(Companion.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    /**
     * Kinds 0 and 1 cast the value to String and the rest cast it to Float; a mismatched value
     * type throws ClassCastException.
     */
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                builder.setId((String) value);
                break;
            case 1:
                builder.setApiFramework((String) value);
                break;
            default:
                builder.setAssetWidth((Float) value);
                break;
        }
    }
}
