// Stand-in for the Smaato SDK's ExpectedManifestEntries (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.configcheck;

public class ExpectedManifestEntries {
}
