/*
 * Subclasses implement process, which gets the section, the ad config and the context;
 * BannerLoader.processResult returns whatever it gives back.
 */
package com.my.target;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Checks and completes a loaded section; null drops it.
 */
public abstract class SectionProcessor<T extends BannerHolder> {
    @Nullable
    public abstract T process(@NonNull T section, @NonNull AdConfig adConfig, @NonNull Context context);
}
