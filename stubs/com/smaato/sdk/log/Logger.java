// Stand-in for the Smaato SDK's Logger (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.log;

public class Logger {
    public static void e(String text) {
    }

    public static void w(String text) {
    }
}
