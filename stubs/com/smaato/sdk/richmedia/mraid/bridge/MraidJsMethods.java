// Stand-in for the Smaato SDK's MraidJsMethods (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.mraid.bridge;

import com.smaato.sdk.core.util.fi.BiConsumer;

public class MraidJsMethods {
    public static void g(BiConsumer biConsumer) {
    }

    public static void f(BiConsumer biConsumer) {
    }

    public static void j(String text, BiConsumer biConsumer) {
    }
}
