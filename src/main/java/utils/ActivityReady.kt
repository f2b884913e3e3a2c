package utils

import android.app.Activity

/**
 * Tells the system the screen has drawn its content.
 */
fun Activity.runOnReady() = reportFullyDrawn()
