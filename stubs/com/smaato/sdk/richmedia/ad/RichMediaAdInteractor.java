// Stand-in for the Smaato SDK's RichMediaAdInteractor (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdInteractor;

public interface RichMediaAdInteractor extends AdInteractor<RichMediaAdObject> {
    interface Callback {
        void onImpressionTriggered();
    }
}
