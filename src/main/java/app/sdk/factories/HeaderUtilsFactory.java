/*
 * Creates a fresh HeaderUtils on every call without using the DI constructor; the shared INSTANCE
 * carries no state.
 */
package app.sdk.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.HeaderUtils;

public final class HeaderUtilsFactory implements ClassFactory<HeaderUtils> {
    public static final HeaderUtilsFactory INSTANCE = new HeaderUtilsFactory();

    @Override
    public HeaderUtils get(DiConstructor constructor) {
        return new HeaderUtils();
    }
}
