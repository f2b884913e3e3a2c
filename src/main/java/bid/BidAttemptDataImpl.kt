/*
 * Holds one bid attempt's values and builds them through a mutable Builder. Its build() clamps a
 * negative duration to zero and sets isSuccessful to false. hasIssue() treats any non-null issue
 * as a failure.
 */
package bid

import diagnostics.AssertionReporter
import java.util.Objects

data class BidAttemptDataImpl(
    override val adGroupName: String,
    override val adUnitName: String,
    val cpm: Float,
    val startTimestamp: Long,
    override val attemptDurationMillis: Long,
    val isSuccessful: Boolean,
    override val issue: String?
    /**
     * issue != null -> ошибка
     */
) : BidAttemptData {
    /**
     * Fields default to 0, null and empty strings, so build() succeeds even if nothing was set.
     */
    class Builder {
        var cpm = 0f
        var startTimestamp: Long = 0
        var attemptDurationMillis: Long = 0
        var issue: String? = null
        var adGroupName: String = ""
        var adUnitName: String = ""

        fun setEndTimestamp(endTimestamp: Long): Builder {
            // Set startTimestamp first: start 1000 and end 1250 give 250, but an unset start of 0
            // gives the whole end value.
            attemptDurationMillis = endTimestamp - startTimestamp
            return this
        }

        fun build(): BidAttemptData {
            if (issue == "") {
                Objects.requireNonNull(AssertionReporter.instance)
            }
            // A duration below zero, as when the end precedes the start, is stored as 0.
            if (attemptDurationMillis < 0) {
                attemptDurationMillis = 0
            }
            return BidAttemptDataImpl(
                adGroupName,
                adUnitName,
                cpm,
                startTimestamp,
                attemptDurationMillis,
                false,
                issue
            )
        }
    }

    fun hasIssue(): Boolean {
        return issue != null
    }
}
