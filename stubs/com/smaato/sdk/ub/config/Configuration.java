// Stand-in for the Smaato SDK's Configuration (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.ub.config;

public final class Configuration {
    private final ErrorLoggingRate errorLoggingRate;

    public Configuration(ErrorLoggingRate errorLoggingRate) {
        this.errorLoggingRate = errorLoggingRate;
    }

    public ErrorLoggingRate getErrorLoggingRate() {
        return errorLoggingRate;
    }

    public static final class ErrorLoggingRate {
        private final int creative;

        public ErrorLoggingRate(int creative) {
            this.creative = creative;
        }

        public int getCreative() {
            return creative;
        }
    }
}
