/*
 * Immutable record of one waterfall attempt: ad names, CPM, start time, duration and success.
 */
package waterfall.tracking

data class WaterfallAttemptData(
    val adGroupName: String?,
    val adUnitName: String?,
    val cpm: Double,
    val startTimestamp: Long,
    val attemptDurationMillis: Long,
    val isSuccess: Boolean
)
