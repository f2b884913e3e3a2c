// Stand-in for the Smaato SDK's VastTreeParser (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class VastTreeParser {
    public static void c(List list1, List list2, ParseResult parseResult) {
    }

    public static void d(List list, Exception exception) {
    }
}
