// Stand-in for the Smaato SDK's RichMediaHtmlUtils (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.util;

public class RichMediaHtmlUtils {
    public static void a(Object value, String text) {
    }

    public static void c(Object value1, Boolean value2) {
    }
}
