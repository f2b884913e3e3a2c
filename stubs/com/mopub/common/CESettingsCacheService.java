package com.mopub.common;

import com.mopub.mobileads.CreativeExperienceSettings;

/**
 * Stand-in for the MoPub SDK: the cache of creative experience settings per ad unit.
 */
public final class CESettingsCacheService {
    /** Receives the settings read from the cache, null when there are none. */
    public interface CESettingsCacheListener {
        void onSettingsReceived(CreativeExperienceSettings settings);
    }
}
