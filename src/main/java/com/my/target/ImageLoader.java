/*
 * forImage wraps an image for loading, while loadInto puts an image's bitmap into a view once that
 * bitmap exists.
 */
package com.my.target;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.my.target.common.models.ImageData;

/**
 * Loads ad images. The stand-in downloads nothing: an image shows once its bitmap is there.
 */
public final class ImageLoader {
    @NonNull
    private final ImageData image;

    private ImageLoader(@NonNull ImageData image) {
        this.image = image;
    }

    @NonNull
    public static ImageLoader forImage(@NonNull ImageData image) {
        return new ImageLoader(image);
    }

    public void load(@NonNull Context context) {
    }

    public static void loadInto(@NonNull ImageData image, @NonNull ImageView view) {
        // Without a bitmap, the view is left untouched and keeps whatever image it already shows.
        if (image.getBitmap() != null) {
            view.setImageBitmap(image.getBitmap());
        }
    }

    public static void cancelLoad(@NonNull ImageData image, @NonNull ImageView view) {
    }
}
