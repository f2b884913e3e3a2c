/*
 * Abstracts where the Crashlytics configuration is obtained from.
 */
package stability

import crashlytics2.CrashlyticsConfig

interface StabilityConfigProvider {
    fun getConfig(): CrashlyticsConfig
}
