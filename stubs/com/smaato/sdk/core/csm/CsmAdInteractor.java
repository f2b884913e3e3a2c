// Stand-in for the Smaato SDK's CsmAdInteractor (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.csm;

public interface CsmAdInteractor {
    interface Callback {
        void onImpressionTriggered();
    }
}
