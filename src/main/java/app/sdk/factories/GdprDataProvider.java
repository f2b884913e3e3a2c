/*
 * Each get resolves the GDPR data source from the DiConstructor the wrapped provider returns at
 * that moment and returns its data. The result therefore reflects the source at call time rather
 * than at construction.
 */
package app.sdk.factories;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.inject.Provider;

// Reads the SomaGdprData from the SomaGdprDataSource
public final class GdprDataProvider implements Provider {
    public final Provider<DiConstructor> constructorProvider;

    @Override
    public Object get() {
        final DiConstructor diConstructor = constructorProvider.get();
        return diConstructor.<SomaGdprDataSource>get(SomaGdprDataSource.class).getSomaGdprData();
    }

    public GdprDataProvider(Provider<DiConstructor> constructorProvider) {
        this.constructorProvider = constructorProvider;
    }
}
