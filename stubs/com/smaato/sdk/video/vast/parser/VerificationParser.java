// Stand-in for the Smaato SDK's VerificationParser (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Verification;

import java.util.List;

public class VerificationParser {
    public static void e(List list, Exception exception) {
    }

    public static void f(List list1, List list2, ParseResult parseResult) {
    }

    public static void c(List list1, List list2, ParseResult parseResult) {
    }

    public static void a(Verification.Builder builder, List list, ParseResult parseResult) {
    }
}
