/*
 * Draws a line in the consent divider colour along the bottom edge of each attached row, from its
 * left edge to its right edge.
 */
package com.lorrafen.consent2.ui.adpreferences.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.unity3d.player.R

/**
 * One-line dividers between the rows of an ad preferences list; [divideLast] also draws one
 * under the last row.
 */
internal class AdPrefsListDividerDecoration(
    context: Context,
    private val divideLast: Boolean = true
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = context.getColor(R.color.eb_consent_divider) }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // childCount covers only the rows laid out on screen, so without divideLast the lowest of
        // these gets no line. With no rows the count is -1 and nothing is drawn.
        val count = if (divideLast) parent.childCount else parent.childCount - 1
        for (i in 0 until count) {
            val child = parent.getChildAt(i)
            val y = child.bottom.toFloat()
            canvas.drawLine(child.left.toFloat(), y, child.right.toFloat(), y, paint)
        }
    }
}
