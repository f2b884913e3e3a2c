// Stand-in for the Smaato SDK's RewardedError (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.rewarded;

public enum RewardedError {
    INTERNAL_ERROR;
}
