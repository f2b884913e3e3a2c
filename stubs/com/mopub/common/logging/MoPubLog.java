package com.mopub.common.logging;

import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for the MoPub SDK: its logger of typed SDK, adapter and ad events.
 */
public class MoPubLog {
    public static final String LOGTAG = "MoPub";

    /** A kind of logged event. */
    public interface MPLogEventType {
    }

    public enum SdkLogEvent implements MPLogEventType {
        CUSTOM, ERROR
    }

    public enum AdapterLogEvent implements MPLogEventType {
        LOAD_FAILED, CUSTOM
    }

    public enum AdLogEvent implements MPLogEventType {
        CUSTOM_WITH_THROWABLE
    }

    /** How much the SDK logs. */
    public enum LogLevel {
        DEBUG, NONE
    }

    /**
     * Logs every event at debug level, since no log level is kept here, unlike MoPub's logger,
     * which drops events below the level set.
     */
    public static void log(MPLogEventType type, Object... args) {
        Log.d(LOGTAG, type + " " + Arrays.toString(args));
    }

    public static void log(String adNetworkId, MPLogEventType type, Object... args) {
        Log.d(LOGTAG, "[" + adNetworkId + "] " + type + " " + Arrays.toString(args));
    }
}
