/*
 * Returns the boolean fixed at construction, boxed on each call; the DI constructor is ignored.
 */
package app.sdk.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class BooleanFlagFactory implements ClassFactory<Boolean> {
    public final boolean value;

    @Override
    public Boolean get(DiConstructor constructor) {
        return value;
    }

    public BooleanFlagFactory(boolean value) {
        this.value = value;
    }
}
