/*
 * create returns a new, empty collector on each call, typed for the caller's section.
 */
package com.my.target;

import androidx.annotation.NonNull;

/**
 * Creates the statistics collector of a section.
 */
public final class SectionStatsFactory {
    @NonNull
    public static <T extends BannerHolder> BannerStatsCollector<T> create() {
        return new BannerStatsCollector<T>() {
        };
    }
}
