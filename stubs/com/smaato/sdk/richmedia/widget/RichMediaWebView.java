// Stand-in for the Smaato SDK's RichMediaWebView (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.widget;

import com.smaato.sdk.richmedia.mraid.dataprovider.MraidEnvironmentProperties;

public class RichMediaWebView {
    public interface Callback {
        void onAdViolation(String text1, String text2);

        void onWebViewLoaded();

        void onRenderProcessGone();

        void onError();

        void handleMraidUrl(String text, boolean flag);
    }

    public void setCallback(Object value) {
    }

    /**
     * Does nothing in this stub, whereas the SDK's view loads the ad markup.
     */
    public void loadData(String text, MraidEnvironmentProperties mraidEnvironmentProperties) {
    }

    public void destroy() {
    }

    public boolean clicked;
}
