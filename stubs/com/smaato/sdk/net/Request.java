// Stand-in for the Smaato SDK's Request (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.net;

public class Request {
    public static Object get(String text) {
        return null;
    }

    public Object buildUpon() {
        return null;
    }

    public Object uri() {
        return null;
    }
}
