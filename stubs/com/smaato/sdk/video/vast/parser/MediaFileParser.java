// Stand-in for the Smaato SDK's MediaFileParser (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.parser;

public class MediaFileParser {
    public static void b(ParseError parseError) {
    }

    public static void d(ParseError parseError) {
    }
}
