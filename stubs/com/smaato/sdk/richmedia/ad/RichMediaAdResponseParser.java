// Stand-in for the Smaato SDK's RichMediaAdResponseParser (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.ad;

public class RichMediaAdResponseParser {
    /**
     * Returns null for any text in this stub; the SDK's parser builds a response.
     */
    public Object parseResponse(String text) {
        return null;
    }

    public static class a_2 extends Exception {
    }
}
