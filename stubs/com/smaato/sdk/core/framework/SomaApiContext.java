// Stand-in for the Smaato SDK's SomaApiContext (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.framework;

public class SomaApiContext {
}
