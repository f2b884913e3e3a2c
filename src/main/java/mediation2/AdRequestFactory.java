/*
 * Builds ad requests whose parameter map carries the mediation adapter's network name, SDK version
 * and adapter version. All three values are string constants written in buildRequest; the
 * Provider2 created by the constructor is only checked for null and never read.
 */
package mediation2;

import com.yandex.mobile.ads.common.AdRequest;

import kotlin.jvm.internal.Intrinsics;


import java.util.HashMap;
import java.util.Objects;

/**
 * A factory for creating Yandex ad requests that carry the mediation adapter parameters.
 */
public final class AdRequestFactory {

    public final Provider2 config;

    /**
     * Default constructor.
     */
    public AdRequestFactory() {
        // Each factory gets its own Provider2, so config is never null while buildRequest runs.
        this.config = new Provider2();
    }

    /**
     * Build prepared [AdRequest].
     */
    public AdRequest buildRequest() {
        Provider2 provider = config;
        Objects.requireNonNull(provider);
        // A new map is built on every call, so requests never share or change each other's
        // parameters.
        HashMap<String, String> params = new HashMap<>();
        params.put("adapter_network_name", "ironsource");
        // Only the presence of versionInfo is checked; the version strings placed in the map do
        // not come from it.
        Objects.requireNonNull(provider.versionInfo);
        params.put("adapter_network_sdk_version", "7.1.14");
        Objects.requireNonNull(provider.versionInfo);
        params.put("adapter_version", "4.5.0.2");
        AdRequest request = new AdRequest.Builder().setParameters(params).build();
        // Throws if the builder returned null, so callers always get a non-null request.
        Intrinsics.checkExpressionValueIsNotNull(request, "AdRequest.Builder().setP\u2026equestParameters).build()");
        return request;
    }
}
