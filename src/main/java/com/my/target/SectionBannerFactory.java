/*
 * Builds banner loaders for single-banner groups, configured by the nested section handler. That
 * handler supplies the stats collector, the settings, AdChoicesSectionProcessor as the processor,
 * and marks results as not cacheable. A loader created with a preset section skips the parent's
 * fetch and passes that section straight to processResult. A loader created without one defers to
 * BannerLoader.fetchResult. Either way the result can be null.
 */
package com.my.target;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SectionBannerFactory extends BannerLoader {
    /**
     * The preset section is null for loaders made by the two-argument factory, which selects the
     * fetch path in resolveSection.
     */
    @Nullable
    private final SingleBannerGroup section;

    @NonNull
    public static BannerLoader<SingleBannerGroup> createBanner(@NonNull AdConfig adConfig, @NonNull AdLoadRequest.AdLoadListener loadListener) {
        return new SectionBannerFactory(adConfig, loadListener, null);
    }

    @NonNull
    public static BannerLoader<SingleBannerGroup> createBanner(@NonNull SingleBannerGroup section, @NonNull AdConfig adConfig, @NonNull AdLoadRequest.AdLoadListener loadListener) {
        return new SectionBannerFactory(adConfig, loadListener, section);
    }

    /**
     * A new instance of this handler is created for every loader. It holds no state, so the
     * instances behave the same.
     */
    public static class DefaultSectionConfig implements BannerLoader.BannerSectionHandler<SingleBannerGroup> {
        private DefaultSectionConfig() {
        }

        @Override // com.my.target.BannerLoader.BannerSectionHandler
        @NonNull
        public BannerStatsCollector<SingleBannerGroup> createStatCollector() {
            return SectionStatsFactory.create();
        }

        @Override // com.my.target.BannerLoader.BannerSectionHandler
        @NonNull
        public BannerSettings createSectionSettings() {
            return BannerSettings.newSettings();
        }

        @Override // com.my.target.BannerLoader.BannerSectionHandler
        @Nullable
        public SectionProcessor<SingleBannerGroup> createSectionListener() {
            return AdChoicesSectionProcessor.create();
        }

        /**
         * Returning false marks single-banner groups from this loader as not cacheable.
         */
        @Override // com.my.target.BannerLoader.BannerSectionHandler
        public boolean isCacheable() {
            return false;
        }
    }

    private SectionBannerFactory(@NonNull AdConfig adConfig, @NonNull AdLoadRequest.AdLoadListener loadListener, @Nullable SingleBannerGroup section) {
        super(new DefaultSectionConfig(), adConfig, loadListener);
        this.section = section;
    }

    @Override // com.my.target.BannerLoader
    @Nullable
    public BannerHolder fetchResult(@NonNull AdLoadRequest adLoadRequest, @NonNull Context context) {
        return resolveSection(adLoadRequest, context);
    }

    @Nullable
    public SingleBannerGroup resolveSection(@NonNull AdLoadRequest adLoadRequest, @NonNull Context context) {
        // With a preset section the parent's fetch is skipped entirely. The request is then
        // unused, and the group goes straight to processResult.
        SingleBannerGroup singleBannerGroup = this.section;
        return (SingleBannerGroup) (singleBannerGroup != null ? processResult(singleBannerGroup, context) : super.fetchResult(adLoadRequest, context));
    }

    public interface SectionLoadListener extends BannerLoader.BannerListener<SingleBannerGroup> {
    }
}
