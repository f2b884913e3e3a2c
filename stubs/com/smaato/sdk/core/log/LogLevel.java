// Stand-in for the Smaato SDK's LogLevel (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.log;

public enum LogLevel {
    DEBUG;
}
