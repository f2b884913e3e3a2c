/*
 * Receives the result of a cached settings lookup and applies it to one AdViewController. A
 * non-null settings object is stored in the controller's E field and a null one is logged. The
 * controller's e() is called after either outcome.
 */
package com.mopub.mobileads;

import androidx.annotation.Nullable;

import com.mopub.common.CESettingsCacheService;
import com.mopub.common.logging.MoPubLog;

/**
 * Listener for use in fetching CreativeExperienceSettings from cache.
 * Once requested Settings are returned, updates AdViewController with new Settings.
 */
public class CreativeExperienceSettingsListener implements CESettingsCacheService.CESettingsCacheListener {
    public final AdViewController adViewController;

    public CreativeExperienceSettingsListener(AdViewController adViewController) {
        this.adViewController = adViewController;
    }

    @Override
    public void onSettingsReceived(@Nullable final CreativeExperienceSettings creativeExperienceSettings) {
        // A null result leaves the controller's previous E value in place, and the log message
        // appends the controller's z field.
        if (creativeExperienceSettings == null) {
            MoPubLog.log(MoPubLog.SdkLogEvent.CUSTOM, "Failed to get creative " +
                    "experience settings from cache for ad unit " + adViewController.z);
        } else {
            adViewController.E = creativeExperienceSettings;
        }
        adViewController.e();
    }
}
