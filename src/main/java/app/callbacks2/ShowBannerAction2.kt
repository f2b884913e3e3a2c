/*
 * Builds the banner view once when the show strategy allows showing. The created flag blocks
 * repeat setup until destroyBanner clears it. On the main thread it builds a BannerContainer over
 * the given container or the activity's content view, registers it with the mediator and runs
 * tryLoad; off it, the same work is posted as BannerViewSetupTask.
 */
package app.callbacks2

import android.app.Activity
import android.support.v4.media.session.MainThread
import android.widget.FrameLayout
import ads.banner2.BannerContainer
import ads.banner2.BannerPosition
import ads.log.NetworkTag
import ads.mopub.ActivityUtils
import io.reactivex.Completable

internal class ShowBannerAction2(
    private val manager: BannerManager,
    private val placement: String,
    private val container: FrameLayout?,
    private val activity: Activity,
    private val bannerSize: Int,
    private val position: BannerPosition,
) : () -> Unit {
    override fun invoke() {
        NetworkTag.BANNER.d { "startBanner" }
        with(manager) {
            if (created.getAndSet(true).not()) {
                // The placement is stored before any load, so the mediator request carries it.
                controller.placement = placement
                if (ActivityUtils.isOnMainThread()) {
                    bannerView = BannerContainer(
                        container = container ?: activity.findViewById<FrameLayout>(android.R.id.content)!!,
                        size = getHeight(),
                        bannerSize = bannerSize,
                        position = position
                    )
                    mediatorManager.register(activity, bannerView!!)
                    tryLoad()
                } else {
                    MainThread.post(
                        Completable.fromAction(
                            BannerViewSetupTask(container, activity, manager, bannerSize, position)
                        )
                    )
                }
            }
        }
    }
}
