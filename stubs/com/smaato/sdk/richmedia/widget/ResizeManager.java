// Stand-in for the Smaato SDK's ResizeManager (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.widget;

public class ResizeManager {
    public ClosableView d;

    public interface Listener {
        void onResized(Object value);
    }
}
