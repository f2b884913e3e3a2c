/*
 * Draws a dark filled circle with an accent progress arc, and inside it either a tinted, scaled
 * image or the countdown number. onSizeChanged derives the arc inset, the center and the inner
 * image size from the view size, then rescales any stored image. setImage also rescales when a
 * size is known. onDraw draws nothing while countdown is 0 and no image is set.
 */
package com.lorrafen.lanvitec.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LightingColorFilter
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.ui.theme.OverlayColors

class CircleCountdownView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    private val fillPaint: Paint
    private val strokePaint: Paint
    private val textPaint: Paint
    private val imagePaint: Paint

    private var sourceImage: Bitmap? = null
    private var scaledImage: Bitmap? = null
    private val arcBounds = RectF()

    private var borderWidth: Float = 0f
    private var arcInset: Float = 0f

    private val startAngle = 270f
    private var centerX = 54f
    private var centerY = 54f
    var progress = 100

    private val accentColor = OverlayColors.lightOverlayColor

    var countdown = 0L
    private var imageSize = 0


    init {
        val darkColor = OverlayColors.darkOverlayColor
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // The border is the largest of 5 and the four paddings, e.g. paddings 8, 0, 0, 0 give 8.
        borderWidth = listOf(
            5, paddingLeft, paddingRight,
            paddingTop, paddingBottom
        ).maxOrNull()?.toFloat() ?: 0f

        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG).apply {
            color = darkColor
            style = Paint.Style.FILL
        }

        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG).apply {
            color = accentColor
            style = Paint.Style.STROKE
            strokeWidth = 5f
        }

        textPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG).apply {
            color = accentColor
            style = Paint.Style.FILL
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
        }

        imagePaint =
            Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG).apply {
                style = Paint.Style.FILL
                isAntiAlias = true
            }
    }

    fun setImage(image: Bitmap?) {
        // Before the first layout imageSize is 0, so the image is kept unscaled and drawn at full
        // size until onSizeChanged rescales sourceImage; a null image clears both.
        if (image != null && imageSize > 0) {
            sourceImage = image
            scaledImage = Bitmap.createScaledBitmap(image, imageSize, imageSize, true)
            scaledImage?.tintBitmap()
            // Progress 100 makes the arc sweep 0 degrees, leaving only the filled circle around
            // the image.
            progress = 100
        } else {
            sourceImage = image
            scaledImage = image
        }
        postInvalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val contentWidth = w.toFloat()
        // The inset is an eighth of the width left after both borders: width 108 with border 5
        // gives (108 - 10) * 0.25 / 2 = 12.25, so imageSize = (54 - 5 - 12.25) = 36 after
        // truncation.
        arcInset = (contentWidth - (borderWidth * 2)) * 0.25f / 2
        centerX = contentWidth / 2
        centerY = h.toFloat() / 2
        imageSize = (centerX - borderWidth - arcInset).toInt()

        sourceImage?.let {
            if (imageSize > 0) {
                scaledImage = Bitmap.createScaledBitmap(it, imageSize, imageSize, true)
                scaledImage?.tintBitmap()
            }
        }
    }

    /**
     * Tints in place by drawing the bitmap onto itself through a filter that multiplies each
     * channel by accentColor and adds nothing.
     */
    private fun Bitmap.tintBitmap() {
        val paint = Paint().apply {
            colorFilter = LightingColorFilter(accentColor, 0x000000)
        }
        val canvas = Canvas(this)
        canvas.drawBitmap(this, 0f, 0f, paint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val image = scaledImage
        if (countdown == 0L && image == null) return

        // The arc shrinks as progress grows: progress 25 gives 360 - 90 = 270 degrees.
        val sweepProgress = 360 - (360 * (progress) * 0.01f)

        // The bottom edge uses centerX, so the bounds are a square sized from the width.
        arcBounds.set(
            borderWidth + arcInset,
            borderWidth + arcInset,
            centerX * 2 - borderWidth - arcInset,
            centerX * 2 - borderWidth - arcInset
        )

        canvas.drawArc(arcBounds, 0f, 360f, false, fillPaint)
        // The arc starts at the top (270 degrees) and runs clockwise.
        canvas.drawArc(arcBounds, startAngle, sweepProgress, false, strokePaint)

        image?.let {
            canvas.drawBitmap(
                it,
                (centerX - (imageSize / 2)).toInt().toFloat(),
                (centerY - (imageSize / 2)).toInt().toFloat(),
                imagePaint
            )
        } ?: run {
            val text = countdown.toString()
            // The text height is imageSize, and it is centered vertically by shifting mid-height
            // by half of descent plus the negative ascent.
            textPaint.textSize = imageSize.toFloat()
            val canvasHeight = measuredHeight / 2
            val yPos = (canvasHeight - (textPaint.descent() + textPaint.ascent()) / 2).toInt().toFloat()
            canvas.drawText(text, (measuredWidth / 2).toFloat(), yPos, textPaint)
        }
    }
}
