/*
 * Answers NativeAdData's AdChoices query from its own field, which may be null when the banner has
 * none.
 */
package com.my.target;

import androidx.annotation.Nullable;

/**
 * The banner of a SingleBannerGroup, with its AdChoices.
 */
public class Banner implements NativeAdData {
    @Nullable
    private AdChoicesData adChoices;

    @Nullable
    @Override
    public AdChoicesData getAdChoices() {
        return adChoices;
    }
}
