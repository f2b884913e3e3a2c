// Stand-in for the Smaato SDK's VastSurfaceHolder (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.widget;

import android.view.Surface;

public class VastSurfaceHolder {
    public interface OnSurfaceAvailableListener {
        void onSurfaceAvailable(Surface surface, int value1, int value2);
    }

    public interface OnSurfaceDestroyedListener {
        void onSurfaceDestroyed(Surface surface);
    }
}
