/*
 * Supplies WebView with a new 1x1 ARGB_8888 bitmap as its video poster on each call.
 */
package web

import android.graphics.Bitmap
import android.webkit.WebChromeClient

internal class PosterChromeClient : WebChromeClient() {
    //video poster
    override fun getDefaultVideoPoster(): Bitmap =
        //one transparent pixel
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
}
