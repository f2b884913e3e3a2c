// Stand-in for the Smaato SDK's CompanionParser (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

public class CompanionParser {
    public static void e(Companion.Builder builder, List list, ParseResult parseResult) {
    }

    public static void h(ParseError parseError) {
    }

    public static void g(List list1, List list2, ParseResult parseResult) {
    }

    public static void d(List list, Exception exception) {
    }

    public static void i(List list, Exception exception) {
    }

    public static void b(List list, Exception exception) {
    }

    public static void j(List list1, List list2, ParseResult parseResult) {
    }

    public static void c(Companion.Builder builder, List list, ParseResult parseResult) {
    }
}
