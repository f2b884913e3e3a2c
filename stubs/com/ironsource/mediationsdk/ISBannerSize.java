// Stand-in for the ironSource SDK: the size a banner is created with.
package com.ironsource.mediationsdk;

public final class ISBannerSize {
    public static final ISBannerSize SMART = new ISBannerSize();
}
