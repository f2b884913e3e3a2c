package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the MoPub SDK: the banner view.
 */
public class MoPubView extends FrameLayout implements MoPubAd {
    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
