/*
 * Base for one-time moves of a legacy preferences file. A subclass names the file and implements
 * migrate(preferences), and migrate() runs it, clearing the file only on success. The OrNull
 * helpers tell an absent key from a stored default.
 */
package ad

import android.content.Context
import android.content.SharedPreferences
import logging.AdLogger

/**
 * Moves the values of a legacy settings file into the current stores, once: the file is emptied
 * after a successful run.
 */
abstract class PreferenceMigration(
    private val context: Context,
    private val logger: AdLogger
) {
    /** Name of the legacy settings file; subclasses give this or [getSettingsName]. */
    open val sharedPreferencesName: String
        get() = getSettingsName()

    /**
     * A subclass overrides this or sharedPreferencesName, because each default reads the other.
     */
    open fun getSettingsName(): String = sharedPreferencesName

    protected abstract fun migrate(preferences: SharedPreferences)

    fun migrate() {
        val preferences = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
        // An empty file means there is nothing to move, or that an earlier run already succeeded
        // and cleared it.
        if (preferences.all.isEmpty()) return
        // Any throwable from the subclass leaves the file in place, so the next migrate() tries
        // again. This includes a ClassCastException from reading a key stored as another type.
        runCatching { migrate(preferences) }
            .onSuccess { preferences.edit().clear().apply() }
            .onFailure { logger.e("Migration of $sharedPreferencesName failed", it) }
    }

    protected fun SharedPreferences.getBooleanOrNull(key: String): Boolean? =
        if (contains(key)) getBoolean(key, false) else null

    protected fun SharedPreferences.getIntOrNull(key: String): Int? =
        if (contains(key)) getInt(key, 0) else null

    protected fun SharedPreferences.getLongOrNull(key: String): Long? =
        if (contains(key)) getLong(key, 0L) else null

    protected fun SharedPreferences.getStringOrNull(key: String): String? =
        if (contains(key)) getString(key, null) else null
}
