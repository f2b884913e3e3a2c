// Stand-in for the Smaato SDK's ViewableImpressionParser (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class ViewableImpressionParser {
    public static void c(List list, Exception exception) {
    }

    public static void e(List list, Exception exception) {
    }

    public static void b(List list, Exception exception) {
    }

    public static void d(List list, Exception exception) {
    }
}
