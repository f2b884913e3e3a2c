/*
 * Holds an ad's AdChoices icon, click link and options, all fixed at construction; only the
 * options may be null.
 */
package com.my.target;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.target.common.models.ImageData;

import java.util.List;

/**
 * An ad's AdChoices: its icon, click link and options.
 */
public class AdChoicesData {
    @NonNull
    private final ImageData icon;
    @NonNull
    private final String clickLink;
    /**
     * Stored as passed, without a copy, so getOptions returns the caller's own list or null.
     * Callers must check for null.
     */
    @Nullable
    private final List<Option> options;

    public AdChoicesData(@NonNull ImageData icon, @NonNull String clickLink, @Nullable List<Option> options) {
        this.icon = icon;
        this.clickLink = clickLink;
        this.options = options;
    }

    @NonNull
    public ImageData getIcon() {
        return icon;
    }

    @NonNull
    public String getClickLink() {
        return clickLink;
    }

    @Nullable
    public List<Option> getOptions() {
        return options;
    }

    /** An option of the AdChoices menu. */
    public static class Option {
    }
}
