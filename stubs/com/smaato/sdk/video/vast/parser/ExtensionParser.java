// Stand-in for the Smaato SDK's ExtensionParser (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Extension;

import java.util.List;

public class ExtensionParser {
    public static void c(Extension.Builder builder, List list, ParseResult parseResult) {
    }

    public static void b(List list, Exception exception) {
    }
}
