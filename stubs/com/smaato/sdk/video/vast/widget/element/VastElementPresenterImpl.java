// Stand-in for the Smaato SDK's VastElementPresenterImpl (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.widget.element;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.video.vast.browser.VastWebComponentSecurityPolicy;

public class VastElementPresenterImpl {
    public static void d(VastElementPresenterImpl vastElementPresenterImpl, VastElementView vastElementView) {
    }

    public static void b(VastElementPresenterImpl vastElementPresenterImpl, VastElementException vastElementException, VastElementPresenter.Listener listener) {
    }

    public static void a(VastElementPresenterImpl vastElementPresenterImpl, VastElementView vastElementView) {
    }

    public void onError(VastElementException vastElementException) {
    }

    public void onClicked(String url) {
    }

    public void onContentLoaded() {
    }

    public void onContentStartedToLoad() {
    }

    public VastElementView getView() {
        return null;
    }

    public VastElementPresenterImpl(Logger logger, VastElementPresentationManager vastElementPresentationManager, VastWebComponentSecurityPolicy vastWebComponentSecurityPolicy, SomaApiContext somaApiContext, VisibilityTrackerCreator visibilityTrackerCreator, VastElementErrorCodeStrategy vastElementErrorCodeStrategy) {
    }
}
