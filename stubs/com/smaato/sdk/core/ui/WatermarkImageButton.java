// Stand-in for the Smaato SDK's WatermarkImageButton (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.ui;

import android.view.View;

public class WatermarkImageButton {
    public static void handleClick(WatermarkImageButton watermarkImageButton, View view) {
    }
}
