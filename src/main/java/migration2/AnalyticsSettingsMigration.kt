/*
 * Copies three values from the old analytics settings into AdStorage and logs each one.
 * getSettingsName supplies the old settings name to the PreferenceMigration base.
 */
package migration2

import ads.settings.AdStorage
import ad.PreferenceMigration
import android.content.Context
import android.content.SharedPreferences
import logging.Logger

internal class AnalyticsSettingsMigration(context: Context, private val settings: AdStorage) :
    PreferenceMigration(context, Logger) {

    override fun getSettingsName(): String = "com.lorrafen.ads.ANALYTICS_SETTINGS"

    override fun migrate(preferences: SharedPreferences) {
        // A missing key falls back to 0, so 0 is written to AdStorage rather than leaving its
        // value untouched.
        preferences.getLong("spent_time", 0L).also {
            settings.spentTimeMs = it
            Logger.d("Migrating spentTime = $it")
        }

        preferences.getInt("KEY_SESSION_TO_SEND", 0).also {
            settings.abTestWaterfallSessionToSend = it
            Logger.d("Migrating abTestWaterfallSessionToSend = $it")
        }

        // orEmpty turns a null getString result into an empty string, because the setting takes a
        // non-null String.
        preferences.getString("KEY_CURRENT_GROUP", "")
            .orEmpty()
            .also {
                settings.abTestWaterfallCurrentGroup = it
                Logger.d("Migrating abTestWaterfallCurrentGroup = $it")
            }
    }
}
