/*
 * Turns the configured include and exclude regions into rectangles for the current ad size, and
 * tests touches against them. Size updates feed updateRects, which rebuilds both sets;
 * BaseAdTracker filters clicks through findHitRect on those sets.
 */
package ad.click

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import ads.safety2.SafetyModule

class ClickRegionResolver(
    private val context: Context,
    private val includeRegions: Set<ClickRegion>,
    private val excludeRegions: Set<ClickRegion>
) {

    val includeRects = mutableSetOf<Rect>()
    val excludeRects = mutableSetOf<Rect>()

    /**
     * Starts at 0x0, so the first update with a non-zero size builds the rects, while a first
     * update of 0x0 leaves them empty.
     */
    private var lastSize = Size(0, 0)

    init {
        if (includeRegions.isNotEmpty()) {
            SafetyModule.v("[AreaClick] include regions: ${includeRegions.joinToString()}")
        }

        if (excludeRegions.isNotEmpty()) {
            SafetyModule.v("[AreaClick] exclude regions: ${excludeRegions.joinToString()}")
        }
    }

    fun Set<Rect>.findHitRect(event: MotionEvent): Rect? {
        // Coordinates are truncated to int; Rect.contains includes the left and top edges but
        // excludes the right and bottom edges.
        return firstOrNull { it.contains(event.x.toInt(), event.y.toInt()) }
    }

    fun updateRects(data: Pair<Size, Rect>) {
        val (size, sensitiveRect) = data
        // Only a size change triggers a rebuild; a new sensitiveRect arriving with the same size
        // is ignored.
        if (size != lastSize) {
            includeRects.clear()
            excludeRects.clear()

            includeRegions.mapTo(includeRects) { region: ClickRegion ->
                region.resolve(size, sensitiveRect)
            }

            excludeRegions.mapTo(excludeRects) {
                it.resolve(size, sensitiveRect)
            }

            lastSize = size
        }
    }

    fun ClickRegion.resolve(
        size: Size,
        sensitiveRect: Rect,
    ): Rect {
        val (w, h) = size
        return when (this) {
            ClickRegion.FullScreenRegion -> Rect(0, 0, w, h)
            is ClickRegion.CornerRegion -> {
                // Shadows the outer size: this is the corner's side in pixels.
                val size = context.resources.getDimensionPixelSize(dimenResId)

                // alignment 1 anchors the corner to the right edge, anything else to the left edge
                val (left, right) = if (horizontalAlignment == 1) {
                    val rightSafeOffset = sensitiveRect.right
                    val left = w - size - rightSafeOffset
                    val right = w
                    left to right
                } else {
                    val leftSafeOffset = sensitiveRect.left
                    val left = 0
                    val right = leftSafeOffset + size
                    left to right
                }
                // alignment 1 anchors the corner to the bottom edge, anything else to the top edge
                val (top, bottom) = if (verticalAlignment == 1) {
                    val bottomSafeOffset = sensitiveRect.bottom
                    val top = h - size - bottomSafeOffset
                    val bottom = h
                    top to bottom
                } else {
                    val topSafeOffset = sensitiveRect.top
                    val top = 0
                    val bottom = size + topSafeOffset
                    top to bottom
                }

                Rect(left, top, right, bottom)
            }
        }
    }
}
