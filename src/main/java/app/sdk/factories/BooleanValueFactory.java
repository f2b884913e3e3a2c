/*
 * Supplies the constant boolean set at construction and ignores the DI constructor, behaving the
 * same as BooleanFlagFactory.
 */
package app.sdk.factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class BooleanValueFactory implements ClassFactory<Boolean> {

    public final boolean value;

    @Override
    public Boolean get(DiConstructor fromConstructor) {
        return value;
    }

    public BooleanValueFactory(boolean value) {
        this.value = value;
    }
}
