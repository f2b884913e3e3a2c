// Stand-in for the Smaato SDK's CreativeParser (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Creative;

import java.util.List;

public class CreativeParser {
    public static void b(Creative.Builder builder, List list, ParseResult parseResult) {
    }

    public static void d(RegistryXmlParser registryXmlParser, Creative.Builder builder, List list, String text) {
    }

    public static void e(Creative.Builder builder, List list, ParseResult parseResult) {
    }

    public static void a(Creative.Builder builder, List list, ParseResult parseResult) {
    }
}
