// Stand-in for the Smaato SDK's IconParser (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class IconParser {
    public static void d(List list, Exception exception) {
    }

    public static void c(List list1, List list2, ParseResult parseResult) {
    }

    public static void g(List list, Exception exception) {
    }

    public static void e(List list, Exception exception) {
    }
}
