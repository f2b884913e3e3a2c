// Stand-in for the Smaato SDK's UbCache (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.ub;

public interface UbCache {
    static boolean a(UbId ubId, AdMarkup adMarkup) {
        return false;
    }

    Object put(AdMarkup adMarkup);

    static boolean b(AdMarkup adMarkup) {
        return false;
    }
}
