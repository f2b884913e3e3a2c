package com.yandex.mobile.ads.fullscreen.template.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Yandex Mobile Ads' media container view of its full-screen template.
 */
public class ExtendedViewContainer extends FrameLayout {
    public ExtendedViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
