/*
 * On show-strategy failure, reports the placement as limited with its reason and releases the
 * banner.
 */
package app.callbacks2

internal class LoadFailureHandler(
    private val controller: BannerController2,
    private val placement: String
) : (String) -> Unit {
    override fun invoke(reason: String) {
        controller.eventTracker.onBannerLimited(placement, reason)
        controller.releaseResources()
    }
}
