/*
 * newSettings returns a fresh, separate instance on every call.
 */
package com.my.target;

import androidx.annotation.NonNull;

/**
 * The settings of a loaded section.
 */
public class BannerSettings {
    @NonNull
    public static BannerSettings newSettings() {
        return new BannerSettings();
    }
}
