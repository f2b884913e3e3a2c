/*
 * Keeps the analytics-logs flag as an immutable value with value equality: two instances are equal
 * exactly when their flags match, and the hash is 1 or 0 to agree with that.
 */
package crashlytics2

internal class CrashlyticsConfigImpl(
    private val analyticsLogsEnabled: Boolean
) : CrashlyticsConfig {

    override val isAnalyticsLogsEnabled: Boolean
        get() = analyticsLogsEnabled

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CrashlyticsConfigImpl) return false
        return analyticsLogsEnabled == other.analyticsLogsEnabled
    }

    override fun hashCode(): Int = if (analyticsLogsEnabled) 1 else 0

    override fun toString(): String {
        return "CrashlyticsConfigImpl(isAnalyticsLogsEnabled=$analyticsLogsEnabled)"
    }
}
