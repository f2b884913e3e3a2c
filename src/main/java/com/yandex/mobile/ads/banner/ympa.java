/*
 * Static hook that sets whether a BannerAdView opens links in the app.
 */
package com.yandex.mobile.ads.banner;

import androidx.annotation.NonNull;

public final class ympa {
    public static void a(@NonNull BannerAdView bannerAdView, boolean z) {
        bannerAdView.setShouldOpenLinksInApp(z);
    }
}
