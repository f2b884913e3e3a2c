// Stand-in for the Smaato SDK's Logger (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.log;

public interface Logger {
    void debug(LogDomain domain, String message, Object... args);

    void info(LogDomain domain, String message, Object... args);

    void error(LogDomain domain, String message, Object... args);
}
