/*
 * Holds at most one banner plus an optional video section, with a visibility flag that starts
 * true. The banner count is derived from whether a banner is set, so it is only ever 0 or 1.
 */
package com.my.target;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SingleBannerGroup extends BannerHolder {
    @Nullable
    private Banner banner;
    @Nullable
    private VideoSection videoSection;
    private boolean visible = true;

    private SingleBannerGroup()
    {
    }

    @NonNull
    public static SingleBannerGroup create()
    {
        return new SingleBannerGroup();
    }

    public void setBanner(@Nullable Banner banner)
    {
        this.banner = banner;
    }

    public boolean isVisible()
    {
        return visible;
    }

    @Nullable
    public Banner getBanner()
    {
        return banner;
    }

    @Nullable
    public VideoSection getVideoSection()
    {
        return videoSection;
    }

    @Override
    public int getBannersCount()
    {
        // Reports 1 only while a banner is set, so setBanner(null) brings the count back to 0.
        return banner == null ? 0 : 1;
    }

    public void setVisible(boolean visible)
    {
        this.visible = visible;
    }
}
