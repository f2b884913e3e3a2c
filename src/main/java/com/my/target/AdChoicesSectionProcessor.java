/*
 * Post-processes a loaded single-banner group and decides whether to keep it. A group with a
 * native banner is kept, and its AdChoices icon, if any, is preloaded. A group with no banner is
 * kept only when its video section is present and valid. Any other group is rejected by returning
 * null.
 */
package com.my.target;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdChoicesSectionProcessor extends SectionProcessor<SingleBannerGroup> {
    @NonNull
    public static AdChoicesSectionProcessor create() {
        return new AdChoicesSectionProcessor();
    }

    @Override // com.my.target.SectionProcessor
    @Nullable
    public SingleBannerGroup process(@NonNull SingleBannerGroup section, @NonNull AdConfig adConfig, @NonNull Context context) {
        NativeAdData banner = section.getBanner();
        // The group is kept whenever a banner exists, even when it has no AdChoices data.
        if (banner != null) {
            AdChoicesData adChoices = banner.getAdChoices();
            if (adChoices != null) {
                ImageLoader.forImage(adChoices.getIcon()).load(context);
            }
            return section;
        }
        VideoSection videoSection = section.getVideoSection();
        if (videoSection != null && videoSection.isValid()) {
            return section;
        }
        return null;
    }

    private AdChoicesSectionProcessor() {
    }
}
