/*
 * Carries one event's name, Bundle parameters, timestamp and immediate-send flag.
 */
package ets.events

import android.os.Bundle

data class EtsEvent(
    val name: String,
    val params: Bundle,
    val timestamp: Long,
    val isImmediate: Boolean
)
