/*
 * Implements h_2 so that only the view-preparing call does anything, and the other three methods
 * are no-ops.
 */
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.impl.rn0;

final class j_2 implements h_2 {

    public j_2() {
    }

    @Override // com.yandex.mobile.ads.banner.h_2
    public final void a(int i2) {
    }

    @Override // com.yandex.mobile.ads.banner.h_2
    public final void a(@NonNull Context context) {
    }

    @Override // com.yandex.mobile.ads.banner.h_2
    public final void a(@NonNull Context context, @NonNull View view) {
        // Makes the view visible and sets its minimum height to 50dp in pixels, rounded. At
        // density 2.0 that is 100 px, and at 1.5 it is 75 px.
        view.setVisibility(0);
        int ignored = rn0.b;
        // 50dp minimum height
        view.setMinimumHeight(Math.round(TypedValue.applyDimension(1, 50.0f, context.getResources().getDisplayMetrics())));
    }

    @Override // com.yandex.mobile.ads.banner.h_2
    public final void b(@NonNull Context context) {
    }
}
