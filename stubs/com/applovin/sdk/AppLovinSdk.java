package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AppLovin SDK: one instance per process that initialises at once (on the main
 * thread) and reports its configuration.
 */
public class AppLovinSdk {

    /** Called once the SDK is initialised. */
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;

    private final AppLovinSdkConfiguration configuration = new AppLovinSdkConfiguration();
    private String mediationProvider;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        AppLovinSdk sdk = getInstance(context);
        // Initialisation always succeeds on the next main-thread turn, with no network call.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onSdkInitialized(sdk.configuration);
        });
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public AppLovinSdkConfiguration getConfiguration() {
        return configuration;
    }
}
