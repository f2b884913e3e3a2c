// Stand-in for the Smaato SDK's VastElementPresentationManager (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.widget.element;

import com.smaato.sdk.core.util.fi.Consumer;

public interface VastElementPresentationManager {
    void prepare(VastElementView view, Consumer<VastElementException> onLoadingFailed);
}
