// Stand-in for the Smaato SDK's CompanionAdsParser (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class CompanionAdsParser {
    public static void a(RegistryXmlParser registryXmlParser, List list1, List list2, String text) {
    }

    public static void c(List list1, List list2, ParseResult parseResult) {
    }
}
