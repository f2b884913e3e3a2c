// Stand-in for the Smaato SDK's Config (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core;

import com.smaato.sdk.core.log.LogLevel;

/** The settings the SDK is initialised with. */
public final class Config {
    private final boolean loggingEnabled;
    private final LogLevel logLevel;
    private final boolean httpsOnly;

    Config(boolean loggingEnabled, LogLevel logLevel, boolean httpsOnly) {
        this.loggingEnabled = loggingEnabled;
        this.logLevel = logLevel;
        this.httpsOnly = httpsOnly;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean loggingEnabled;
        private LogLevel logLevel;
        private boolean httpsOnly;

        public Builder enableLogging(boolean enabled) {
            this.loggingEnabled = enabled;
            return this;
        }

        public Builder setLogLevel(LogLevel level) {
            this.logLevel = level;
            return this;
        }

        public Builder setHttpsOnly(boolean httpsOnly) {
            this.httpsOnly = httpsOnly;
            return this;
        }

        public Config build() {
            return new Config(loggingEnabled, logLevel, httpsOnly);
        }
    }
}
