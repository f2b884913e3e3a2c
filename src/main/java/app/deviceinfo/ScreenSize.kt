package app.deviceinfo

import android.content.Context
import android.graphics.Point

/**
 * The size of the screen in pixels.
 */
fun Context.getScreenSize(): Point? = resources.displayMetrics.let { Point(it.widthPixels, it.heightPixels) }
