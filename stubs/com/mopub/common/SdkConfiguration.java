package com.mopub.common;

import com.mopub.common.logging.MoPubLog;

import java.util.Map;

/**
 * Stand-in for the MoPub SDK: the settings the SDK is initialised with.
 */
public class SdkConfiguration {
    /** Takes the SDK's settings; the stand-in's SDK needs none of them to serve its ads. */
    public static class Builder {
        public Builder(String adUnitId) {
        }

        public Builder withLogLevel(MoPubLog.LogLevel logLevel) {
            return this;
        }

        public Builder withAdditionalNetwork(String adapterConfigurationClass) {
            return this;
        }

        public Builder removeAdditionalNetwork(String adapterConfigurationClass) {
            return this;
        }

        public Builder withMediatedNetworkConfiguration(String adapterConfigurationClass, Map<String, String> configuration) {
            return this;
        }

        /**
         * Every setter above drops its argument, so this always builds an empty configuration,
         * unlike MoPub's builder, which keeps the ad unit id, networks and log level.
         */
        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
