package com.adjust.sdk

/**
 * Read-only view over selected values of an [ActivityState].
 */
class ActivityStateProxy internal constructor(private val activityState: ActivityState) {

    /**
     * Time spent, converted from milliseconds and rounded to whole seconds
     */
    val timeSpentSeconds: Long
        get() = (activityState.timeSpent + 500) / 1000

    /**
     * Identifier stored in the [ActivityState]
     */
    val uuid: String get() = activityState.uuid

    /**
     * Session count of the current [ActivityState]
     */
    val sessionCount: Int get() = activityState.sessionCount

    /**
     * Subsession count of the current [ActivityState]
     */
    val subSessionCount: Int get() = activityState.subsessionCount

    /**
     * Returned as stored, with no unit conversion or rounding, unlike timeSpentSeconds.
     */
    val sessionLength: Long get() = activityState.sessionLength

    /**
     * Also returned exactly as stored in the ActivityState.
     */
    val lastInterval: Long get() = activityState.lastInterval
}
