// Stand-in for the Smaato SDK's BuildConfig (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core;

public final class BuildConfig {
    public static String SOMA_API_URL;
    public static String SOMA_API_URL_INDIA;
}
