/*
 * Forwards each key of the old events settings whose value is Boolean true to
 * EventsSettings.migrateEvent.
 */
package migration2

import ad.PreferenceMigration
import android.content.Context
import android.content.SharedPreferences
import events.EventsSettings
import logging.Logger

internal class EventsSettingsMigration(context: Context, private val settings: EventsSettings) :
    PreferenceMigration(context, Logger) {

    override fun getSettingsName(): String = "com.lorrafen.ads.EVENTS_SETTINGS"

    override fun migrate(preferences: SharedPreferences) {
        preferences.all.forEach {
            // Comparing with true skips false flags and any non-Boolean values, such as strings or
            // numbers.
            if (it.value == true) {
                Logger.d("${it.key} -> ${it.value}")
                settings.migrateEvent(it.key)
            }
        }
    }
}
