// Stand-in for the Smaato SDK's LogDomain (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.log;

public enum LogDomain {
    AD, BROWSER, CORE, UNIFIED_BIDDING;
}
