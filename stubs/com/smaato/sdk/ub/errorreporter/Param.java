// Stand-in for the Smaato SDK's Param (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.ub.errorreporter;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.datacollector.DataCollector;

/** One named value of an error report. */
public abstract class Param {
    private final String name;
    private final Object value;

    Param(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    public static final class PublisherId extends Param {
        public PublisherId(String publisherId) {
            super("publisher", publisherId);
        }
    }

    public static final class Timestamp extends Param {
        public Timestamp(long timestamp) {
            super("timestamp", timestamp);
        }
    }

    public static final class SdkVersion extends Param {
        public SdkVersion() {
            super("sdkversion", null);
        }
    }

    public static final class ConnectionType extends Param {
        public ConnectionType(DataCollector collector) {
            super("connection", collector);
        }
    }

    public static final class AdSpaceId extends Param {
        public AdSpaceId(String adSpaceId) {
            super("adspace", adSpaceId);
        }
    }

    public static final class SessionId extends Param {
        public SessionId(String sessionId) {
            super("session", sessionId);
        }
    }

    public static final class Sci extends Param {
        public Sci(String creativeId) {
            super("sci", creativeId);
        }
    }

    public static final class FormatOfAd extends Param {
        public FormatOfAd(AdFormat adFormat) {
            super("format", adFormat);
        }
    }

    public static final class ErrorType extends Param {
        public ErrorType(String errorType) {
            super("type", errorType);
        }
    }

    public static final class SampleRate extends Param {
        public SampleRate(int sampleRate) {
            super("rate", sampleRate);
        }
    }
}
