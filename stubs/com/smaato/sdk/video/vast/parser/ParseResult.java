// Stand-in for the Smaato SDK's ParseResult (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.parser;

public class ParseResult<T> {
}
