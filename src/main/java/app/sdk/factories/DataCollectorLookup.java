/*
 * Looks up the DataCollector lazily. Each get first obtains the DiConstructor from the wrapped
 * provider and then resolves DataCollector from it, so nothing is resolved when the lookup is
 * built.
 */
package app.sdk.factories;

import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.inject.Provider;

// DI: DataCollector
@SuppressWarnings("unchecked")
public final class DataCollectorLookup implements Provider<DataCollector> {

    public final Provider<DiConstructor> constructorProvider;

    public DataCollectorLookup(Provider<DiConstructor> constructorProvider) {
        this.constructorProvider = constructorProvider;
    }

    @Override
    public DataCollector get() {
        final DiConstructor diConstructor = constructorProvider.get();
        return diConstructor.get(DataCollector.class);
    }
}
