// Stand-in for the Smaato SDK's StaticImageAdContentView (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.image.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class StaticImageAdContentView extends FrameLayout {
    public StaticImageAdContentView(Context context) {
        super(context);
    }

    public void showProgressIndicator(boolean flag) {
    }

    public static void a(StaticImageAdContentView staticImageAdContentView, View.OnClickListener onClickListener, View view) {
    }
}
