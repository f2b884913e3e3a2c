/*
 * Holds one read-only flag: whether analytics logs are enabled.
 */
package crashlytics2

interface CrashlyticsConfig {

    val isAnalyticsLogsEnabled: Boolean


}
