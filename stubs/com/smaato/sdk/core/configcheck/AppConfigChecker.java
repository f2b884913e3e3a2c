// Stand-in for the Smaato SDK's AppConfigChecker (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.configcheck;

public class AppConfigChecker {
    public static boolean b(AppConfigChecker appConfigChecker, String text) {
        return false;
    }

    public AppConfigChecker(Object value1, ExpectedManifestEntries expectedManifestEntries, Object value2) {
    }
}
