// Stand-in for the Smaato SDK's RegistryXmlParser (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

public class RegistryXmlParser {
    public static void d(String text1, String text2, Consumer consumer) {
    }

    public static Object c(String text) {
        return null;
    }
}
