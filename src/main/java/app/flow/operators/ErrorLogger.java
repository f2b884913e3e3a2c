/*
 * Passes each error unchanged to FlowPlugins.onError, which decides how it is reported.
 */
package app.flow.operators;

import com.smaato.sdk.flow.FlowPlugins;

/**
 * Reports an error that the flow operators cannot hand on.
 */
public final class ErrorLogger {

    public static void logError(Throwable error) {
        FlowPlugins.onError(error);
    }
}
