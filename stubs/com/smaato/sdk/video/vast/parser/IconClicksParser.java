// Stand-in for the Smaato SDK's IconClicksParser (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class IconClicksParser {
    public static void c(List list, Exception exception) {
    }

    public static void d(List list, Exception exception) {
    }

    public static void b(List list1, List list2, ParseResult parseResult) {
    }
}
