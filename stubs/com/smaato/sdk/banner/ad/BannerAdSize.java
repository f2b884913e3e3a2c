// Stand-in for the Smaato SDK's BannerAdSize (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.banner.ad;

public enum BannerAdSize {
    /**
     * Only two sizes here; the Smaato SDK's BannerAdSize also has others, such as
     * MEDIUM_RECTANGLE_300x250.
     */
    XX_LARGE_320x50, LEADERBOARD_728x90
}
