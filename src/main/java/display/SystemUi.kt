/*
 * Window setup for the consent screens, written as Activity extensions.
 */
package display

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * System bars of the consent screens: a status bar of [color] (transparent when null) with dark
 * icons, drawn over by the screen.
 */
fun Activity.configureWindow(color: Int?) {
    window.statusBarColor = color ?: Color.TRANSPARENT
    // Assigning systemUiVisibility replaces every flag set before, not only the two given here.
    @Suppress("DEPRECATION")
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

/**
 * The same setup with a transparent status bar.
 */
fun Activity.updateSystemUi() = configureWindow(null)
