/*
 * Keeps a section handler, the ad config and a load listener for subclasses. processResult runs a
 * loaded section through the processor the handler supplies, passing it the section, the config
 * and the context.
 */
package com.my.target;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Loads a section of banners for an ad request and passes it through the section's processor.
 * The stand-in has no ad server, so a request itself loads nothing.
 */
public class BannerLoader<T extends BannerHolder> {
    @NonNull
    protected final BannerSectionHandler<T> sectionHandler;
    @NonNull
    protected final AdConfig adConfig;
    @NonNull
    protected final AdLoadRequest.AdLoadListener loadListener;

    /**
     * Protected, so only subclasses create loaders.
     */
    protected BannerLoader(@NonNull BannerSectionHandler<T> sectionHandler, @NonNull AdConfig adConfig,
                           @NonNull AdLoadRequest.AdLoadListener loadListener) {
        this.sectionHandler = sectionHandler;
        this.adConfig = adConfig;
        this.loadListener = loadListener;
    }

    @Nullable
    public BannerHolder fetchResult(@NonNull AdLoadRequest adLoadRequest, @NonNull Context context) {
        return null;
    }

    @Nullable
    protected T processResult(@NonNull T section, @NonNull Context context) {
        // The handler is asked for a processor on each call. Without one, the section comes back
        // as it was. Otherwise the processor's result is returned, which is null when the
        // processor drops the section.
        SectionProcessor<T> processor = sectionHandler.createSectionListener();
        return processor == null ? section : processor.process(section, adConfig, context);
    }

    /** What a section type brings to the loader. */
    public interface BannerSectionHandler<T extends BannerHolder> {
        @NonNull
        BannerStatsCollector<T> createStatCollector();

        @NonNull
        BannerSettings createSectionSettings();

        /**
         * May return null, and then sections are kept without processing.
         */
        @Nullable
        SectionProcessor<T> createSectionListener();

        boolean isCacheable();
    }

    /** Receives a loaded section. */
    public interface BannerListener<T extends BannerHolder> {
    }
}
