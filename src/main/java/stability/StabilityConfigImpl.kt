/*
 * Returns the CrashlyticsConfig given to its constructor, unchanged, on every call.
 */
package stability

import crashlytics2.CrashlyticsConfig

data class StabilityConfigImpl(
    private val crashlyticsConfig: CrashlyticsConfig
) : StabilityConfigProvider {
    override fun getConfig(): CrashlyticsConfig {
        return crashlyticsConfig
    }
}
