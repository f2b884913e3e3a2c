/*
 * Kinds of click area: the whole ad, or a corner sized by a dimension resource.
 */
package ad.click

import androidx.annotation.DimenRes

/**
 * Ad tracker click region.
 */
sealed class ClickRegion {

    object FullScreenRegion : ClickRegion()

    data class CornerRegion(
        val horizontalAlignment: Int,
        val verticalAlignment: Int,
        @DimenRes val dimenResId: Int
    ) : ClickRegion()
}
