// Stand-in for the Smaato SDK's Headers (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.net;

public final class Headers {
    private static final Headers EMPTY = new Headers();

    public static Headers empty() {
        return EMPTY;
    }
}
