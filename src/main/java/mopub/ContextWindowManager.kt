package mopub

import android.content.Context
import android.view.WindowManager

/**
 * The window manager of this context, if it has one.
 */
fun Context.getWindowManager(): WindowManager? = getSystemService(Context.WINDOW_SERVICE) as? WindowManager
