// Stand-in for the Smaato SDK's ExpirationCheckerImpl (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.ad;

public class ExpirationCheckerImpl {
    public static void a() {
    }
}
