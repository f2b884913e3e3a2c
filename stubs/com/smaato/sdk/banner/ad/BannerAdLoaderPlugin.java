// Stand-in for the Smaato SDK's BannerAdLoaderPlugin (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.banner.ad;

import com.smaato.sdk.core.ad.AdFormat;

public interface BannerAdLoaderPlugin {
    static boolean a(BannerAdLoaderPlugin bannerAdLoaderPlugin, AdFormat adFormat) {
        return false;
    }
}
