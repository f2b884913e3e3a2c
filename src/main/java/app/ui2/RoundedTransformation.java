/*
 * Acts as a Picasso transformation that clips a bitmap to a rounded rectangle. When border is
 * positive, it first paints a band of the border colour inside the edges. The border pass draws
 * onto the source itself. A BitmapShader then copies that result into a new ARGB_8888 bitmap
 * through a rounded rect of the given radius. key encodes radius, colour and border, so
 * differently configured results are cached separately.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

import java.util.Locale;

public class RoundedTransformation implements Transformation {
    public final int radius;
    public final int border;
    public final int color;

    public RoundedTransformation(int radius, int color, int border) {
        this.radius = radius;
        this.color = color;
        this.border = border;
    }

    @Override public Bitmap transform(Bitmap source) {
        // The border is drawn straight into the source bitmap, so an immutable one is copied first.
        if (border > 0) {
            if (!source.isMutable()) {
                Bitmap copy = source.copy(Bitmap.Config.ARGB_8888, true);
                // The immutable original is recycled once copied, following Picasso's rule that a
                // transformation recycles the input it replaces.
                source.recycle();
                source = copy;
            }
            // Paint the area outside the rounded inner rect with the border color.
            Canvas canvas = new Canvas(source);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            Path path = new Path();
            // INVERSE_EVEN_ODD fills everything outside the rounded rect. For a 100x80 source with
            // border 4, the inner rect spans 4,4 to 96,76, and only the 4-pixel band around it is
            // coloured.
            path.setFillType(Path.FillType.INVERSE_EVEN_ODD);
            path.addRoundRect(
                    new RectF(border, border, source.getWidth() - border, source.getHeight() - border),
                    radius, radius, Path.Direction.CW);
            canvas.drawPath(path, paint);
        }

        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // A margin of 0 makes the clip rect cover the whole bitmap.
        int margin = 0;
        canvas.drawRoundRect(new RectF(margin, margin, source.getWidth() - margin, source.getHeight() - margin), radius, radius, paint);

        // output is always a freshly created bitmap, so the source, or its mutable copy, is always
        // recycled here.
        if (source != output) {
            source.recycle();
        }

        return output;
    }

    @Override public String key() {
        // For example, radius 8, color -1 and border 2 give the key "rounded-8--1-2".
        return String.format(Locale.US, "rounded-%s-%s-%s", radius, color, border);
    }
}
