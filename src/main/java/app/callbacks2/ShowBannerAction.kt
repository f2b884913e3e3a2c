/*
 * Run by the show strategy to put the banner on screen. Once per start, it tags every slot with
 * the placement, builds the container over the activity, registers it, starts the swap timer and
 * begins loading.
 */
package app.callbacks2

import android.app.Activity
import android.support.v4.media.session.MainThread
import android.widget.FrameLayout
import ads.banner2.BannerContainer
import ads.banner2.BannerPosition
import ads.mopub.ActivityUtils
import io.reactivex.Completable

internal class ShowBannerAction(
    private val controller: BannerController2,
    private val placement: String,
    private val container: FrameLayout?,
    private val activity: Activity,
    private val serial: Int,
    private val position: BannerPosition
) : () -> Unit {
    override fun invoke() {
        // isStarted is set before attaching, so startLoadCycle's started gate passes;
        // releaseResources clears it.
        if (controller.isStarted.getAndSet(true)) return

        controller.slots.forEach { (_, item) -> item.requestId = placement }

        if (ActivityUtils.isOnMainThread()) {
            val view: FrameLayout = container ?: activity.findViewById<FrameLayout>(android.R.id.content)!!
            val bannerContainer = BannerContainer(view, controller.getHeight(), serial, position)
            controller.bannerView = bannerContainer
            controller.sdkBridge.register(activity, bannerContainer)
            controller.visibilityTracker.register(bannerContainer)
            controller.swapTimer.start()
            controller.startLoadCycle()
        } else {
            // Off the main thread, the same steps run in AttachBannerRunnable.
            MainThread.post(Completable.fromAction(AttachBannerRunnable(container, activity, controller, serial, position)))
        }
    }

}
