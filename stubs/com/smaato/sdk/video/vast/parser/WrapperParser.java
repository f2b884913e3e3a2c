// Stand-in for the Smaato SDK's WrapperParser (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

public class WrapperParser {
    public static void f(Wrapper.Builder builder, List list, ParseResult parseResult) {
    }

    public static void c(List list, Exception exception) {
    }

    public static void i(RegistryXmlParser registryXmlParser, List list1, List list2, Wrapper.Builder builder, List list3, String text) {
    }

    public static void h(List list, Exception exception) {
    }

    public static void d(Wrapper.Builder builder, List list, ParseResult parseResult) {
    }

    public static void a(Wrapper.Builder builder, List list, ParseResult parseResult) {
    }

    public static void g(List list, Exception exception) {
    }

    public static void e(List list, Exception exception) {
    }

    public static void b(List list1, List list2, ParseResult parseResult) {
    }
}
