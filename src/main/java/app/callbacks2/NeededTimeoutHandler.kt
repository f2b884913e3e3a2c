/*
 * Each tick of requestBanner's periodic timer reports the placement as needed and records a
 * show-strategy action.
 */
package app.callbacks2

internal class NeededTimeoutHandler(
    private val controller: BannerController2,
    private val placement: String
) : () -> Unit {
    override fun invoke() {
        controller.eventTracker.onBannerNeeded(placement)
        controller.precacheController.recordAction()
    }
}
