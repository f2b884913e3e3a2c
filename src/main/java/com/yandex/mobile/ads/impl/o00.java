/*
 * Finds the view with id media_container in a view's hierarchy and casts it to
 * ExtendedViewContainer, returning null when no view has that id.
 */
package com.yandex.mobile.ads.impl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.R;
import com.yandex.mobile.ads.fullscreen.template.view.ExtendedViewContainer;

public class o00 {
    public o00() {
    }

    @Nullable
    public ExtendedViewContainer a(@NonNull View view) {
        return (ExtendedViewContainer) view.findViewById(R.id.media_container);
    }
}
