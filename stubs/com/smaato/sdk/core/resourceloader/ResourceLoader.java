// Stand-in for the Smaato SDK's ResourceLoader (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.resourceloader;

import com.smaato.sdk.core.framework.SomaApiContext;

public interface ResourceLoader<T, U> {
    interface Listener {
    }

    static void a(ResourceLoader resourceLoader, String text, ResourceLoader.Listener listener, SomaApiContext somaApiContext) {
    }
}
