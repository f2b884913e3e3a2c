// Stand-in for the Smaato SDK's Response (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.net;

public class Response {
    public Object body() {
        return null;
    }

    public Headers headers() {
        return Headers.empty();
    }

    public void close() {
    }
}
