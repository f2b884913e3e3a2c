// Stand-in for the Smaato SDK's BuildConfig (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core;

public final class BuildConfig {
    public static final String SOMA_API_URL = "http://localhost/oapi/v6/ad";
    public static final String SOMA_API_URL_INDIA = "http://localhost/oapi/v6/ad";
}
