/*
 * The setters for version and ETag accept null while setConfig does not; what a null stores is
 * left to implementations.
 */
package io.tasks

/**
 * Stored event info config, its ETag and the app version it was stored for; empty when unset.
 */
internal interface PrefsStorage {
    val appVersion: String
    fun setAppVersion(appVersion: String?)
    val config: String
    fun setConfig(value: String)
    val configEtag: String
    fun setConfigEtag(etag: String?)
}
