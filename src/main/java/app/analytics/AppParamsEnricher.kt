/*
 * Stamps each event with app, platform and network context by writing eight string params. They
 * are read afresh from the app info source and the connection state on every enrich call, so
 * values that can change between events, such as the connection type, are current.
 */
package app.analytics

import ets.events.EtsEvent
import analytics.events.ConnectionState

internal class AppParamsEnricher(
    private val networkInfo: ConnectionState,
    private val appInfo: AppInfoSource,
) : EventEnricher {

    override fun enrich(event: EtsEvent) {
        event.params.apply {
            putString(KEY_APP_VERSION, appInfo.appVersion())
            putString(KEY_APP_VERSION_RAW, appInfo.appVersionRaw())
            // The SDK version is a literal here, not a value read from the app info source.
            putString(KEY_SDK_VERSION, "1.2.0")
            putString(KEY_CONNECTION_TYPE, networkInfo.connectionType)
            putString(KEY_LOCALE, appInfo.locale())
            putString(KEY_TIMEZONE, appInfo.timezone())
            putString(KEY_OS_NAME, appInfo.osName())
            putString(KEY_OS_VERSION, appInfo.osVersion())
        }
    }

    private companion object {
        const val KEY_APP_VERSION = "app_version"
        const val KEY_APP_VERSION_RAW = "app_version_raw"
        const val KEY_SDK_VERSION = "sdk_version"
        const val KEY_CONNECTION_TYPE = "connection_type"
        const val KEY_LOCALE = "locale"
        const val KEY_TIMEZONE = "timezone"
        const val KEY_OS_NAME = "os_name"
        const val KEY_OS_VERSION = "os_version"
    }
}
