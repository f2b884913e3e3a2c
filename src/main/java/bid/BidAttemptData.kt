/*
 * Read-only view of one bid attempt: names, duration in milliseconds and issue text.
 */
package bid

interface BidAttemptData {
    val adGroupName: String?

    val adUnitName: String?

    val attemptDurationMillis: Long

    val issue: String?
}
