package stability

import crashlytics.CrashlyticsConfig

/**
 * Supplies the crash reporting configuration.
 */
interface StabilityConfigProvider {
    fun getConfig(): CrashlyticsConfig
}
