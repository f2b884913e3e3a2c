/*
 * Reads this app's package details from the package manager, turning any failure into a logged
 * null result.
 */
package com.my.tracker.obfuscated;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PackageUtils {

    /**
     * Retrieves package info from package manager
     * @return package info if found, null otherwise
     */
    @Nullable
    public static PackageInfo getAppPackageInfo(@NonNull final Context context) {
        try {
            // Flags of 0 request only the basic package info, without extra sections.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (final Throwable throwable) {
            Logger2.error("InstallHandler: unable to read app version from package manager: " + throwable);
        }
        return null;
    }

    @Nullable
    public static String getInstallerPackageName2(@NonNull final Context context) {
        String result = null;

        // Returns null when the installer is unknown or the lookup throws; a failure is logged as
        // a debug message, not an error.
        try {
            final PackageManager manager = context.getPackageManager();
            result = manager.getInstallerPackageName(context.getPackageName());

        } catch (final Throwable throwable) {
            Logger2.debugException("ReferrerHandler: cannot retrieve \"installer\", exception", throwable);
        }

        return result;
    }
}
