// Stand-in for the Smaato SDK's NativeAdExtension (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.nativead;

public final class NativeAdExtension {
}
