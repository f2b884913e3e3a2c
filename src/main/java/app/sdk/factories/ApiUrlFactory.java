/*
 * Supplies the ad API base URL from build configuration, choosing the India variant when the flag
 * is set. The DI constructor is not consulted.
 */
package app.sdk.factories;

import com.smaato.sdk.core.BuildConfig;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class ApiUrlFactory implements ClassFactory<String> {
    public final boolean useIndiaUrl;

    @Override
    public String get(DiConstructor constructor) {
        return useIndiaUrl ? BuildConfig.SOMA_API_URL_INDIA : BuildConfig.SOMA_API_URL;
    }

    public ApiUrlFactory(boolean useIndiaUrl) {
        this.useIndiaUrl = useIndiaUrl;
    }
}
