// Stand-in for the Smaato SDK's ParseError (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.parser;

public class ParseError {
    /**
     * This stub always returns null, whereas the SDK builds a ParseError object from the given
     * text and exception.
     */
    public static ParseError buildFrom(String text, Exception exception) {
        return null;
    }
}
