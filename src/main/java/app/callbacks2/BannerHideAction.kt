/*
 * Timer callback that reports the placement as needing a banner and records a show-strategy
 * action.
 */
package app.callbacks2

internal class BannerHideAction(
    private val manager: BannerManager,
    private val placement: String,
) : () -> Unit {
    override fun invoke() {
        manager.logger.onBannerNeeded(placement)
        manager.refreshHandler.recordAction()
    }
}
