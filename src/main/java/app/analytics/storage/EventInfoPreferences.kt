/*
 * Stores the analytics app version, config text and its ETag in a dedicated SharedPreferences
 * file. Each getter returns an empty string when its key is absent.
 */
package app.analytics.storage

import ads.banner.openPreferences as sharedPreferences
import android.content.Context
import androidx.core.content.edit
import io.tasks.PrefsStorage

internal class EventInfoPreferences(context: Context) : PrefsStorage {

    private val prefs = context.sharedPreferences(PREFS_NAME)

    //region PrefsStorage
    override val appVersion: String
        get() = prefs.getString(Keys.APP_VERSION, "") ?: ""

    /**
     * The androidx edit extension applies asynchronously by default. Passing null removes the key,
     * so the matching getter then returns an empty string.
     */
    override fun setAppVersion(appVersion: String?) {
        prefs.edit {
            putString(Keys.APP_VERSION, appVersion)
        }
    }

    override val config: String
        get() = prefs.getString(Keys.CONFIG, "") ?: ""

    override fun setConfig(value: String) {
        prefs.edit {
            putString(Keys.CONFIG, value)
        }
    }

    override val configEtag: String
        get() = prefs.getString(Keys.ETAG, "") ?: ""

    override fun setConfigEtag(etag: String?) {
        prefs.edit { putString(Keys.ETAG, etag) }
    }

    //endregion

    private object Keys {
        const val APP_VERSION = "event_info_app_version"
        const val CONFIG = "event_info_config"
        const val ETAG = "event_info_config_etag"
    }

    companion object {
        private const val PREFS_NAME = "com.lorrafen.analytics.SETTINGS"
    }
}
