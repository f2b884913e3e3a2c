/*
 * Lets a native banner report its AdChoices data, or null when it has none.
 */
package com.my.target;

import androidx.annotation.Nullable;

/**
 * The data of a native ad banner: its AdChoices.
 */
public interface NativeAdData {
    @Nullable
    AdChoicesData getAdChoices();
}
