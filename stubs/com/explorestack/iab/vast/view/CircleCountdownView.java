package com.explorestack.iab.vast.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * Stand-in for the IAB VAST view library: a round button that shows an image and the countdown
 * progress around it.
 */
public class CircleCountdownView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap image;
    private float percent;
    private int remaining;

    public CircleCountdownView(Context context) {
        super(context);
    }

    public void setImage(Bitmap image) {
        this.image = image;
        invalidate();
    }

    /** Sets the progress shown, in percent, and the seconds left. */
    public void c(float percent, int remaining) {
        this.percent = percent;
        this.remaining = remaining;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws only the image; percent and remaining are stored, but no progress arc or countdown
        // is drawn as in the real view.
        if (image != null) {
            canvas.drawBitmap(image, null, new Rect(getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom()), paint);
        }
    }
}
