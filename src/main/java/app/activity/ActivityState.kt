/*
 * Named activity state codes, compared against the stream's values.
 */
package app.activity

/**
 * Activity state codes of lifecycle.ActivityTracker's stream.
 */
object ActivityState {
    const val RESUMED = 102
    const val PAUSED = 200
    const val DESTROYED = 202
}
