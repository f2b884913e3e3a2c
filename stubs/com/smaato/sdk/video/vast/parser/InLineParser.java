// Stand-in for the Smaato SDK's InLineParser (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.InLine;

import java.util.List;

public class InLineParser {
    public static void n(List list, Exception exception) {
    }

    public static void l(InLine.Builder builder, List list, ParseResult parseResult) {
    }

    public static void k(List list, Exception exception) {
    }

    public static void j(List list, Exception exception) {
    }

    public static void c(List list, Exception exception) {
    }

    public static void b(List list1, List list2, ParseResult parseResult) {
    }

    public static void h(List list1, List list2, ParseResult parseResult) {
    }

    public static void d(List list1, List list2, ParseResult parseResult) {
    }

    public static void e(InLine.Builder builder, List list, ParseResult parseResult) {
    }

    public static void f(InLine.Builder builder, List list, ParseResult parseResult) {
    }

    public static void g(List list1, List list2, ParseResult parseResult) {
    }

    public static void i(InLine.Builder builder, List list, ParseResult parseResult) {
    }
}
