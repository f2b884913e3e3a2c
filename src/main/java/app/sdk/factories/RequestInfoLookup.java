/*
 * Defers the RequestInfoProvider lookup. Every get fetches the current DiConstructor from the
 * wrapped provider and resolves RequestInfoProvider from it, so the container only has to exist by
 * the first get.
 */
package app.sdk.factories;

import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.inject.Provider;

// DI: RequestInfoProvider
@SuppressWarnings("unchecked")
public final class RequestInfoLookup implements Provider<RequestInfoProvider> {

    public final Provider<DiConstructor> constructorProvider;

    @Override
    public RequestInfoProvider get() {
        final DiConstructor diConstructor = constructorProvider.get();
        return diConstructor.get(RequestInfoProvider.class);
    }

    public RequestInfoLookup(Provider<DiConstructor> constructorProvider) {
        this.constructorProvider = constructorProvider;
    }
}
