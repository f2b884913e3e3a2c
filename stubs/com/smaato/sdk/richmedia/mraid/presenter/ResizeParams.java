// Stand-in for the Smaato SDK's ResizeParams (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.mraid.presenter;

import android.graphics.Rect;

public class ResizeParams {
    public ResizeParams(Rect rect1, Rect rect2) {
    }
}
