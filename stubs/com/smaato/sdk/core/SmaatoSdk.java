// Stand-in for the Smaato SDK's SmaatoSdk (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core;

import android.app.Application;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiConstructor;

/** The SDK's entry point: init keeps the publisher id and settings. */
public final class SmaatoSdk {
    private static volatile String publisherId;
    private static volatile Config config;

    /**
     * Only records the settings and publisher id and ignores application, unlike the SDK's init,
     * which sets the SDK up.
     */
    public static void init(Application application, Config sdkConfig, String publisherIdValue) {
        config = sdkConfig;
        publisherId = publisherIdValue;
    }

    public static Object b(AdPresenterNameShaper nameShaper, DiConstructor constructor) {
        return null;
    }
}
