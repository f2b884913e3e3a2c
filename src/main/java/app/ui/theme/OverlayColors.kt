/*
 * Two overlay colors, each parsed once from a hex string into a packed int.
 */
package app.ui.theme

import android.graphics.Color

object OverlayColors {

    @JvmField
    val lightOverlayColor: Int = Color.parseColor("#B4FFFFFF")

    @JvmField
    val darkOverlayColor: Int = Color.parseColor("#52000000")
}
