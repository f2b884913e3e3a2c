// Stand-in for the Smaato SDK's LinearParser (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Linear;

import java.util.List;

public class LinearParser {
    public static void f(Linear.Builder builder, List list, ParseResult parseResult) {
    }

    public static void g(Linear.Builder builder, List list, ParseResult parseResult) {
    }

    public static void d(RegistryXmlParser registryXmlParser, Linear.Builder builder, List list, String text) {
    }

    public static void a(List list, Exception exception) {
    }

    public static void c(Linear.Builder builder, List list, ParseResult parseResult) {
    }

    public static void b(Linear.Builder builder, List list, ParseResult parseResult) {
    }
}
