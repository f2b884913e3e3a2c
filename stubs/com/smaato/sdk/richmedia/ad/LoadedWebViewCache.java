// Stand-in for the Smaato SDK's LoadedWebViewCache (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.ad;

public interface LoadedWebViewCache {
}
