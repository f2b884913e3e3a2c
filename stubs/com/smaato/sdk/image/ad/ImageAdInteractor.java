// Stand-in for the Smaato SDK's ImageAdInteractor (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.AdInteractor;

public interface ImageAdInteractor extends AdInteractor<ImageAdObject> {
    interface Callback {
        void onImpressionTriggered();
    }
}
