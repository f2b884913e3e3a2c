// Stand-in for the Smaato SDK's ErrorListener (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.mraid.bridge;

public interface ErrorListener {
}
