// Stand-in for the Smaato SDK's AdParser (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Ad;

import java.util.List;

public class AdParser {
    public static void b(Ad.Builder builder, List list, ParseResult parseResult) {
    }

    public static void a(RegistryXmlParser registryXmlParser, Ad.Builder builder, List list, String text) {
    }
}
