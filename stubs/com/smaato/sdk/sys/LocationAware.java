// Stand-in for the Smaato SDK's LocationAware (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.sys;

public class LocationAware {
}
