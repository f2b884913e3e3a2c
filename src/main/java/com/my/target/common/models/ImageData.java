/*
 * An ad image's URL and size are fixed at construction. Its bitmap starts null and is what
 * ImageLoader.loadInto puts into a view.
 */
package com.my.target.common.models;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * An ad image: its URL, size and, once loaded, its bitmap.
 */
public class ImageData {
    private final String url;
    private final int width;
    private final int height;
    @Nullable
    private Bitmap bitmap;

    public ImageData(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    @Nullable
    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
