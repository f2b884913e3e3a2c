/*
 * Interface of app and device facts as strings; only getAdid may return null.
 */
package app.analytics

/**
 * Facts about the app and the device that go with each sent event.
 */
interface AppInfoSource {
    fun appVersionRaw(): String
    fun deviceId(): String
    fun osVersion(): String
    fun osName(): String
    fun timezone(): String
    fun appVersion(): String
    fun locale(): String

    /**
     * Id of the device the events are sent for; null while there is none.
     */
    fun getAdid(): String?
}
