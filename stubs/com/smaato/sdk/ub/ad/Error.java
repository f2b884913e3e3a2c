// Stand-in for a Smaato SDK class (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.ub.ad;

public enum Error {
    AD_FAILED_CACHE_ACCESS, AD_DAMAGED_CREATIVE, AD_WRONG_TYPE, AD_EXPIRED_CACHE;
}
