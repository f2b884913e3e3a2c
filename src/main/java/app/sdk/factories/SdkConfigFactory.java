/*
 * Creates either a new SdkConfiguration or a new SdkConfigHintBuilder, depending on kind, without
 * using the DI constructor.
 */
package app.sdk.factories;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;

public final class SdkConfigFactory implements ClassFactory<Object> {
    public static final SdkConfigFactory CONFIGURATION_FACTORY = new SdkConfigFactory(0);
    public static final SdkConfigFactory HINT_BUILDER_FACTORY = new SdkConfigFactory(1);

    public final int kind;

    public SdkConfigFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get(DiConstructor fromConstructor) {
        // Kind 0 selects the configuration. Every other value, not just 1, yields a hint builder,
        // and each call returns a new instance.
        switch (kind) {
            case 0: {
                return new SdkConfiguration();
            }
            default: {
                return new SdkConfigHintBuilder();
            }
        }
    }
}
