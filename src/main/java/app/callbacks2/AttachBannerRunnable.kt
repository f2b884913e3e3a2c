/*
 * Attaches the banner container on the main thread, repeating ShowBannerAction's main-thread
 * steps: pick the host view, build and register the container, start the swap timer, then begin
 * loading.
 */
package app.callbacks2

import android.app.Activity
import android.widget.FrameLayout
import ads.banner2.BannerContainer
import ads.banner2.BannerPosition
import io.reactivex.functions.Action

internal class AttachBannerRunnable(
    private val container: FrameLayout?,
    private val activity: Activity,
    private val controller: BannerController2,
    private val serial: Int,
    private val position: BannerPosition
) : Action {
    override fun run() {
        // Without a given container, the activity's content frame hosts the banner.
        val view: FrameLayout = container ?: activity.findViewById<FrameLayout>(android.R.id.content)!!
        val bannerContainer = BannerContainer(view, controller.getHeight(), serial, position)
        controller.bannerView = bannerContainer

        controller.sdkBridge.register(activity, bannerContainer)
        controller.visibilityTracker.register(bannerContainer)

        controller.swapTimer.start()
        controller.startLoadCycle()
    }

}
