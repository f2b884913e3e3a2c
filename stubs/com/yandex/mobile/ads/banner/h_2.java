package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Yandex Mobile Ads' banner size behaviour (shrunk name), as j_2 implements it.
 */
interface h_2 {
    void a(int i2);

    void a(Context context);

    void a(Context context, View view);

    void b(Context context);
}
