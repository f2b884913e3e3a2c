// Stand-in for the Smaato SDK's AdRequest (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.ad;

public class AdRequest {
}
