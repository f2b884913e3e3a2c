// Stand-in for the Smaato SDK's Metadata (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.util;

public class Metadata {
}
