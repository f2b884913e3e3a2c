// Stand-in for the Smaato SDK's HttpClient (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.net;

public abstract class HttpClient implements Call.Factory {
}
