/*
 * Synchronous read of the device's limit-ad-tracking choice.
 */
package lat

/**
 * The limit-ad-tracking choice of the device, as last read.
 */
interface AppStorage {
    fun isLimitAdTrackingEnabled(): Boolean
}
