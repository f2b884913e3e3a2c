/*
 * Builds the banner view on the main thread when ShowBannerAction2 runs off it, then registers the
 * view with the mediator and tries a load. It uses the given container, else the activity's
 * content view, and that lookup throws if the view is absent.
 */
package app.callbacks2

import android.app.Activity
import android.widget.FrameLayout
import ads.banner2.BannerContainer
import ads.banner2.BannerPosition
import io.reactivex.functions.Action

internal class BannerViewSetupTask(
    private val container: FrameLayout?,
    private val activity: Activity,
    private val manager: BannerManager,
    private val bannerSize: Int,
    private val position: BannerPosition,
) : Action {

    override fun run() {
        val view = this.container ?: activity.findViewById<FrameLayout>(android.R.id.content)!!
        val banner = BannerContainer(
            container = view,
            size = manager.getHeight(),
            bannerSize = bannerSize,
            position = position,
        )
        with(manager) {
            bannerView = banner
            mediatorManager.register(activity, banner)
            tryLoad()
        }
    }
}
