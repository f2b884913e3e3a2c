/*
 * Creates the banner's own FrameLayout and attaches it to the container during construction.
 * Mediators use that frame as their BannerHost until destroy detaches it.
 */
package ads.banner2

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * The banner's frame: [size] px high across [container], at the [position] edge and [bannerSize]
 * px away from it.
 */
class BannerContainer(
    container: FrameLayout,
    size: Int,
    bannerSize: Int,
    override val position: BannerPosition,
) : BannerHost {

    val frame = FrameLayout(container.context)

    init {
        val top = position == BannerPosition.TOP
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            size,
            (if (top) Gravity.TOP else Gravity.BOTTOM) or Gravity.CENTER_HORIZONTAL
        )
        // The margin goes on the same edge as the gravity. For example, TOP with size 50 and
        // bannerSize 8 gives a 50 px frame sitting 8 px below the top.
        if (top) params.topMargin = bannerSize else params.bottomMargin = bannerSize
        container.addView(frame, params)
    }

    override val context: Context get() = frame.context

    override fun addView(view: View) = frame.addView(view)

    override fun removeView(view: View) = frame.removeView(view)

    override fun destroy() {
        // Children are removed first. A frame that has no parent makes the as? cast give null, so
        // a second destroy does nothing to any parent.
        frame.removeAllViews()
        (frame.parent as? ViewGroup)?.removeView(frame)
    }
}
