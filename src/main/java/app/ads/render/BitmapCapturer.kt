package app.ads.render

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import io.reactivex.Maybe

/**
 * Captures a bitmap from the ad view.
 */
interface BitmapCapturer {

    /**
     * Captures the [View]'s current visual representation into a [Bitmap]
     *
     * @param activity is where [view] holds in
     * @param view is view that will be captured
     *
     * @return A [Maybe] that emits the captured [Bitmap].
     */
    fun captureBitmap(activity: Activity, view: View): Maybe<Bitmap>
}
