// Stand-in for the Smaato SDK's ArrayXmlClassParser (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class ArrayXmlClassParser {
    public static void a(ArrayXmlClassParser arrayXmlClassParser, List list, Exception exception) {
    }

    public static void c(List list1, List list2, ParseResult parseResult) {
    }
}
