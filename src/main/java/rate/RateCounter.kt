/*
 * Persists three values in the private rate_dialog preferences: requests counted, dialogs shown
 * and whether the user rated. RateDialogState updates shown and rated. The limit lambda is read on
 * every check, so a new config applies at once. shouldShow with start 2 and interval 3 is true at
 * counts 2, 5 and 8, and never true when interval is 0 or less.
 */
package rate

import android.content.Context
import app.rate.config.RateConfig

/**
 * Counts the rate dialog requests and the dialogs shown, kept in preferences.
 */
class RateCounter(context: Context, private val limit: () -> Int) {

    private val prefs = context.getSharedPreferences("rate_dialog", Context.MODE_PRIVATE)

    /**
     * apply writes to disk asynchronously but updates the in-memory copy first, so a read right
     * after sees the new value.
     */
    var count: Int
        get() = prefs.getInt("count", 0)
        set(value) = prefs.edit().putInt("count", value).apply()

    var shown: Int
        get() = prefs.getInt("shown", 0)
        set(value) = prefs.edit().putInt("shown", value).apply()

    var rated: Boolean
        get() = prefs.getBoolean("rated", false)
        set(value) = prefs.edit().putBoolean("rated", value).apply()

    /**
     * Rating ends prompting for good. Otherwise, with a limit of 3, prompting stops once three
     * dialogs have been shown.
     */
    fun isLimitReached(): Boolean = rated || shown >= limit()

    /**
     * True on the request number [RateConfig.start] and every [RateConfig.interval] requests after.
     */
    fun shouldShow(config: RateConfig): Boolean =
        config.interval > 0 && count >= config.start && (count - config.start) % config.interval == 0
}
