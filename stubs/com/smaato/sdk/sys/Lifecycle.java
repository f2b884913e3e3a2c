// Stand-in for the Smaato SDK's Lifecycle (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.sys;

public class Lifecycle {
}
