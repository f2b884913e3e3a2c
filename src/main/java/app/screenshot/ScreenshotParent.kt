/*
 * Both methods return nothing; the tracker reports only through them.
 */
package app.screenshot

/**
 * Receives what a [ScreenshotTracker] sees: each screenshot taken and each error of its source.
 */
interface ScreenshotParent {

    fun onScreenshotTaken()

    fun trackError(error: Throwable)
}
