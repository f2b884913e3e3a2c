package waterfall.tracking

/**
 * Snapshot of all attempts, taken once a waterfall has finished.
 */
internal data class WaterfallData(
    val attempts: List<WaterfallAttemptData>?
)
