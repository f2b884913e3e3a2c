/*
 * Wraps a finished waterfall's attempt list, which getWaterfallData supplies as a copy.
 */
package waterfall.tracking

data class WaterfallData(
    val attempts: List<WaterfallAttemptData>?
)
