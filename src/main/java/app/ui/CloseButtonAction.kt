/*
 * Watches taps on a wrapped ad through BaseAdTracker, using four CornerRegion entries sized by the
 * close action dimension and no other regions. When the ad shows, it reports through
 * closeCallback. It also adds a circular close button to the wrap layout, once per lifetime of
 * that view, and tapping the button finishes the activity. The button is kept clear of display
 * cutouts through its margins. destroy detaches the button before the base cleanup runs.
 */
package app.ui

import ad.click.BaseAdTracker
import ad.click.ClickRegion
import ad.click.ClickRegionResolver
import androidx.core.view.WindowInsetsCompat
import android.app.Activity
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.lorrafen.ads.safety.adtracker.AdWrapFrameLayout
import com.explorestack.iab.vast.view.CircleCountdownView
import com.unity3d.player.R
import lifecycle.ActivityTracker

internal class CloseButtonAction(
    activity: Activity,
    adWrapFrameLayout: AdWrapFrameLayout,
    activityTracker: ActivityTracker,
    clickDelayMs: Long,
    private val closeCallback: CloseCallback
) : BaseAdTracker(
    "[CloseClick]",
    activity,
    adWrapFrameLayout,
    activityTracker,
    clickDelayMs,
    ClickRegionResolver(
        activity,
        setOf(
            ClickRegion.CornerRegion(0, 0, R.dimen.eb_cross_promo_close_action_size),
            ClickRegion.CornerRegion(1, 0, R.dimen.eb_cross_promo_close_action_size),
            ClickRegion.CornerRegion(0, 1, R.dimen.eb_cross_promo_close_action_size),
            ClickRegion.CornerRegion(1, 1, R.dimen.eb_cross_promo_close_action_size)
        ),
        emptySet()
    )
) {

    private var closeView: View? = null

    override fun onShow() {
        // Reported on every onShow, even when the close view already exists; only the creation of
        // the view is guarded.
        closeCallback.onClose()

        // Nothing is added when adWrapLayout is null, and the view is created again only after
        // destroy clears closeView.
        if (closeView == null) {
            adWrapLayout?.also { vastView ->

                // Create close view, insets will be added for it
                val closeView = CircleCountdownView(vastView.context)
                closeView.setImage(
                    BitmapFactory.decodeResource(
                        vastView.context.resources, R.drawable.eb_cross_promo_ic_close_btn
                    )
                )

                val closeSize = vastView.context.resources
                    .getDimensionPixelSize(R.dimen.eb_cross_promo_close_action_size)

                // The button is a square of closeSize pixels; Gravity.END with no vertical part
                // places it in the top end corner of the FrameLayout.
                closeView.setLayoutParams(
                    FrameLayout.LayoutParams(closeSize, closeSize, Gravity.END)
                )

                val padding = vastView.context.resources
                    .getDimensionPixelSize(R.dimen.eb_cross_promo_close_action_padding)
                closeView.setPadding(padding, padding, padding, padding)
                closeView.c(100f, 0)

                closeView.setOnClickListener { activity?.finish() }

                this.closeView = closeView.also {
                    vastView.addView(it)
                    // The listener applies the cutout margins, and requestApplyInsets asks for an
                    // inset pass right away for the newly added view.
                    ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets -> keepClearOfCutout(v, insets) }
                    ViewCompat.requestApplyInsets(it)
                }

            }
        }
    }

    /** Moves the close view clear of a display cutout; the insets are returned unconsumed. */
    private fun keepClearOfCutout(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Without a cutout the margins keep their old values rather than being reset; with one, a
        // safe top inset of 80 px gives a top margin of 80 px.
        insets.displayCutout?.let { cutout ->
            val lp = view.layoutParams as FrameLayout.LayoutParams
            lp.setMargins(cutout.safeInsetLeft, cutout.safeInsetTop, cutout.safeInsetRight, cutout.safeInsetBottom)
            view.layoutParams = lp
        }
        return insets
    }

    override fun destroy() {
        val remove = closeView
        if (remove != null) {
            remove.setOnClickListener(null)
            val parent = adWrapLayout
            if (parent != null) {
                parent.removeView(remove)
            }
        }
        // Cleared even when no view existed, so a later onShow builds a fresh button.
        closeView = null
        super.destroy()
    }
}
