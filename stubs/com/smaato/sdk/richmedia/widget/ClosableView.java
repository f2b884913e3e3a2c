// Stand-in for the Smaato SDK's ClosableView (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.widget;

import android.view.View;

public class ClosableView {
    public interface OnCloseClickListener {
        void onCloseClick();
    }

    /**
     * Always null in this stub; the SDK's view returns its close button.
     */
    public View getCloseButton() {
        return null;
    }
}
