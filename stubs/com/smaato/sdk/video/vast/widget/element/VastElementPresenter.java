// Stand-in for the Smaato SDK's VastElementPresenter (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.widget.element;

public interface VastElementPresenter {
    interface Listener {
        void onVastElementRendered();
    }

    void onConfigurationChanged();

    void detachView();
}
