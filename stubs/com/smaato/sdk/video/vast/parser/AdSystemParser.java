// Stand-in for the Smaato SDK's AdSystemParser (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class AdSystemParser {
    public static void a(List list, Exception exception) {
    }
}
