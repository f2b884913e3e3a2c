package app.ads.render

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import androidx.annotation.RequiresApi
import io.reactivex.Maybe

/**
 * Implementation of [BitmapCapturer] to capture bitmap from banner using Oreo [android.view.PixelCopy]
 */
@RequiresApi(Build.VERSION_CODES.O)
class WindowBitmapCapturer : BitmapCapturer {

    override fun captureBitmap(activity: Activity, view: View): Maybe<Bitmap> {
        val window = activity.window
        // An activity without a window, or a view with zero width or height (createBitmap would
        // throw), cannot be copied from, so nothing is emitted.
        return if (window == null || view.width <= 0 || view.height <= 0) {
            Maybe.empty()
        }
        else {
            // RGB_565 halves memory against ARGB_8888; alpha is not needed for frame comparison.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
            val locations = IntArray(2)
            view.getLocationInWindow(locations)
            Maybe.create { emitter ->
                PixelCopy.request(
                    window,
                    Rect(locations[0], locations[1], locations[0] + view.width, locations[1] + view.height),
                    bitmap,
                    { result ->
                        if (result == PixelCopy.SUCCESS) emitter.onSuccess(bitmap) else emitter.onComplete()
                    },
                    Handler(Looper.getMainLooper())
                )
            }
        }
    }
}
